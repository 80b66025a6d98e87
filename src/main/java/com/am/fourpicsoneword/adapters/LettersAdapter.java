package com.am.fourpicsoneword.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.am.fourpicsoneword.R;

import java.util.Arrays;

/**
 * Adapter with the puzzle letters of a level. The '#' cells are the bonus buttons.
 */
public class LettersAdapter extends BaseAdapter {

	public static final int REMOVE_WRONG_LETTERS_POSITION = 6;
	public static final int SHOW_CORRECT_LETTERS_POSITION = 13;
	private final Context context;
	private final char[] letters;

	/**
	 * Index - letter position, value - false when the letter is hidden from the grid.
	 */
	private final boolean[] lettersVisibility;

	/**
	 * One view per cell for the whole level, so a bonus cell hidden after a purchase stays hidden.
	 */
	private final TextView[] cellViews;

	/**
	 * @param context Context.
	 * @param letters The puzzle letters.
	 */
	public LettersAdapter(Context context, char[] letters) {
		this.context = context;
		this.letters = letters;
		lettersVisibility = new boolean[letters.length];
		Arrays.fill(lettersVisibility, true);
		cellViews = new TextView[letters.length];
	}

	@Override
	public int getCount() {
		return letters.length;
	}

	@Override
	public Character getItem(int position) {
		return letters[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public char[] getLetters() {
		return letters;
	}

	public boolean[] getLettersVisibility() {
		return lettersVisibility;
	}

	public void hideLetterAtPosition(int position) {
		lettersVisibility[position] = false;
		notifyDataSetChanged();
	}

	public void showLetterAtPosition(int position) {
		lettersVisibility[position] = true;
		notifyDataSetChanged();
	}

	/**
	 * Hides the letters of the puzzle word at the specified positions.
	 *
	 * @param word      The puzzle word.
	 * @param positions The positions of the letters in the puzzle word.
	 */
	public void hideLettersAtPositions(String word, int[] positions) {
		boolean[] takenLetterPositions = new boolean[letters.length];
		for (int position : positions) {
			// The first grid entry with the same letter that no earlier position took, as
			// PuzzleCellsLayout#openLettersAtPositions() takes it.
			for (int i = 0; i < letters.length; i++) {
				if (letters[i] == word.charAt(position) && !takenLetterPositions[i]) {
					takenLetterPositions[i] = true;
					lettersVisibility[i] = false;
					break;
				}
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cellView = cellViews[position];
		if (cellView == null) {
			cellView = new TextView(context);
			cellView.setGravity(Gravity.CENTER);
			cellView.setTypeface(Typeface.DEFAULT_BOLD);
			if (position == REMOVE_WRONG_LETTERS_POSITION) {
				cellView.setBackgroundResource(R.drawable.removelettersbutton);
				cellView.setText(R.string.remove_letters);
				cellView.setTextColor(Color.WHITE);
				cellView.setTextSize(12);
			} else if (position == SHOW_CORRECT_LETTERS_POSITION) {
				cellView.setBackgroundResource(R.drawable.showletterbutton);
				cellView.setText(R.string.show_letters);
				cellView.setTextColor(Color.WHITE);
				cellView.setTextSize(12);
			} else {
				cellView.setBackgroundResource(R.drawable.letterbutton);
				cellView.setText(String.valueOf(letters[position]));
				cellView.setTextColor(Color.BLACK);
				cellView.setTextSize(20);
			}
			cellViews[position] = cellView;
		}
		if (position != REMOVE_WRONG_LETTERS_POSITION && position != SHOW_CORRECT_LETTERS_POSITION) {
			cellView.setVisibility(lettersVisibility[position] ? View.VISIBLE : View.INVISIBLE);
		}
		return cellView;
	}
}
