package com.am.fourpicsoneword.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.am.fourpicsoneword.R;
import com.am.fourpicsoneword.adapters.LettersAdapter;

/**
 * Layout with cells where puzzle letters are put.
 */
public class PuzzleCellsLayout extends LinearLayout {

	private static final String TAG = PuzzleCellsLayout.class.getName();
	private LettersAdapter adapter;
	private boolean isAllCellsOccupied;
	private int emptyCellsNumber;

	/**
	 * Index - cell position, value - letter in that cell.
	 */
	private char[] puzzleWord;

	/**
	 * For each cell, the position of its letter in LettersGridView.
	 */
	private int[] letterPositionInLettersGridView;

	/**
	 * The number of puzzle cells that corresponds to puzzle word symbols number. Setting by #setCellsNumber() method.
	 */
	private int cellsNumber;

	public PuzzleCellsLayout(Context context) {
		super(context);
	}

	public PuzzleCellsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void addView(View child) {
		// Every cell is forced to 60x60 pixels, whatever layout params the child already carried.
		LayoutParams layoutParams = new LayoutParams(60, 60);
		child.setLayoutParams(layoutParams);
		super.addView(child);
	}

	/**
	 * Sets {@link LettersAdapter} which will be used for letter dropping from cells.
	 *
	 * @param adapter Letter adapter.
	 */
	public void setAdapter(LettersAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Fills layout with cells for puzzle word.
	 *
	 * @param number Cells number.
	 */
	public void setCellsNumber(int number) {
		// Resets all state and rebuilds the arrays, so this must run before any other method that
		// reads puzzleWord or the position map.
		removeAllViews();
		cellsNumber = number;
		emptyCellsNumber = cellsNumber;
		puzzleWord = new char[cellsNumber];
		letterPositionInLettersGridView = new int[cellsNumber];
		isAllCellsOccupied = false;
		for (int i = 0; i < number; i++) {
			final int cellPosition = i;
			TextView textView = new TextView(getContext());
			textView.setTextSize(20);
			textView.setTextColor(Color.WHITE);
			textView.setTypeface(Typeface.DEFAULT_BOLD);
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.letterplate));

			textView.setOnClickListener(new OnClickListener() {
				// Captures this cell's index so each listener clears only its own cell.
				int position = cellPosition;

				@Override
				public void onClick(View view) {
					// With no adapter set, or on an empty cell, clicks leave the cell unchanged.
					if (adapter != null && puzzleWord[position] != 0) {
						textView.setText("");
						adapter.showLetterAtPosition(letterPositionInLettersGridView[position]);
						// '\0' marks the cell as empty for isAllCellsOccupied().
						puzzleWord[position] = 0;
						emptyCellsNumber = emptyCellsNumber + 1;
						isAllCellsOccupied = false;
					}
				}
			});

			addView(textView);
		}
	}

	/**
	 * Drops the last letter in case when all puzzle cells are occupied and puzzle word is not correct.
	 */
	public void dropLastLetterInCaseOfIncorrectPuzzleWord() {
		// Goes through the cell's click listener, so the letter is returned to the grid just as on
		// a user tap.
		TextView textView = (TextView) getChildAt(getChildCount() - 1);
		textView.performClick();
	}

	/**
	 * Opens a letter at the specified position in PuzzleCellsLayout.
	 *
	 * @param word     The puzzle word.
	 * @param position Letter position.
	 */
	public void openLetterAtPosition(String word, int position) {
		if (position > getChildCount()) {
			throw new IllegalArgumentException("Position must be in range [0...cells number]:" + position);
		}
		// Fills the cell, puzzleWord and the grid-position map as openLettersAtPositions() does.
		openLettersAtPositions(word, new int[]{position});
	}

	/**
	 * Drops all letters from cells.
	 */
	public void dropAllLettersFromCells() {
		for (int i = 0; i < getChildCount(); i++) {
			TextView childTextView = (TextView) getChildAt(i);
			childTextView.performClick(); // dropping letter
		}
	}

	/**
	 * Opens some letters and sets them the specified cell positions.
	 *
	 * @param word      The puzzle word.
	 * @param positions The positions where the letters should be placed.
	 */
	public void openLettersAtPositions(String word, int[] positions) {
		if (positions.length > getChildCount()) {
			throw new IllegalArgumentException("Positions number must be in range [0...cells number]:" + positions.length);
		}
		boolean[] mappedGridPositions = new boolean[adapter.getLetters().length];
		for (int position : positions) {
			if (position > getChildCount()) {
				throw new IllegalArgumentException("Position number must be in range [0...cells number]:" + position);
			}
			TextView childTextView = (TextView) getChildAt(position);
			puzzleWord[position] = word.charAt(position);
			char[] letters = adapter.getLetters();
			// Takes the first grid entry with the same letter that no earlier position took, so for a
			// word with a repeated letter, such as "BOOK", the two O cells map to two grid O's. With
			// no match, the entry keeps its old value, which is 0 right after setCellsNumber().
			for (int i = 0; i < letters.length; i++) {
				if (letters[i] == puzzleWord[position] && !mappedGridPositions[i]) {
					Log.i(TAG, "Position:" + position);
					Log.i(TAG, "I:" + i);
					mappedGridPositions[i] = true;
					letterPositionInLettersGridView[position] = i;
					break;
				}
			}
			childTextView.setText(new char[]{word.charAt(position)}, 0, 1);
		}
	}

	/**
	 * Inserts a puzzle letter into the layout cell.
	 *
	 * @param letter   Puzzle letter.
	 * @param position Letter position in LetterGridView.
	 */
	public void setPuzzleLetter(char letter, int position) {
		for (int i = 0; i < getChildCount(); i++) {
			TextView textView = (TextView) getChildAt(i);
			// Fills the leftmost empty cell and records the letter's grid position, so a later tap
			// on this cell can show that letter again.
			if (textView.getText() == "") {
				textView.setText(new char[]{letter}, 0, 1);
				letterPositionInLettersGridView[i] = position;
				puzzleWord[i] = letter;
				emptyCellsNumber = emptyCellsNumber - 1;
				if (emptyCellsNumber == 0) {
					isAllCellsOccupied = true;
				}
				break;
			}
		}
	}

	/**
	 * @return true if all puzzle cells are occupied and false otherwise.
	 */
	public boolean isAllCellsOccupied() {
		boolean result = true;
		// Derived from puzzleWord rather than the isAllCellsOccupied field. One '\0' entry makes
		// the result false.
		for (int i = 0; i < puzzleWord.length; i++) {
			if (puzzleWord[i] == '\0') {
				result = false;
				break;
			}
		}
		return result;
	}

	public char[] getPuzzleWord() {
		// Returns the internal array, so changes made by the caller alter this layout's state.
		return puzzleWord;
	}

}
