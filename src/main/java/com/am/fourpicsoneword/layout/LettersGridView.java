/*
 * A GridView that uses its LettersAdapter to hide grid letters that are not in the puzzle word,
 * taking them in grid order up to a given count.
 */
package com.am.fourpicsoneword.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.am.fourpicsoneword.adapters.LettersAdapter;

public class LettersGridView extends GridView {

	private LettersAdapter lettersAdapter;

	private String word;

	public LettersGridView(Context context) {
		super(context);
	}

	public LettersGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LettersGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Removes wrong letters from gridview.
	 *
	 * @param word                Puzzle word.
	 * @param wrongLettersNumber  The number of wrong letters to remove from letters grid view.
	 */
	public void removeWrongLetters(String word, int wrongLettersNumber) {
		// The adapter must be a LettersAdapter set before this call; any other adapter type fails
		// this cast.
		lettersAdapter = (LettersAdapter) getAdapter();
		char[] letters = lettersAdapter.getLetters();
		int wrongLettersCounter = 0;
		for (int i = 0; i < letters.length; i++) {
			char letter = letters[i];
			// This is checked before each letter, so a count of zero hides nothing, and hiding
			// stops as soon as the count is reached.
			if (wrongLettersCounter == wrongLettersNumber) {
				break;
			}
			if (word.indexOf(letter) == -1) {
				if (letter != '#') {
					wrongLettersCounter++;
					lettersAdapter.hideLetterAtPosition(i);
				}
			}
		}
	}
}
