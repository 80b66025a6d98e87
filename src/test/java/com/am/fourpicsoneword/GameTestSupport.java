/*
 * Drives the game under Robolectric through its real views. startGame goes from the main menu to a
 * running GameActivity. The tap helpers click grid letters, bonus cells and puzzle cells, then run
 * the main looper so the posted work finishes. The reading helpers turn the puzzle cells and the
 * grid into short strings that the tests compare.
 */
package com.am.fourpicsoneword;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.am.fourpicsoneword.activity.GameActivity;
import com.am.fourpicsoneword.activity.MainActivity;
import com.am.fourpicsoneword.layout.LettersGridView;
import com.am.fourpicsoneword.layout.PuzzleCellsLayout;

import org.robolectric.Robolectric;

/**
 * Plays the game as a user does: from the launcher, by tapping the views.
 */
final class GameTestSupport {

	private GameTestSupport() {
	}

	/** Starts MainActivity, taps Play and starts the GameActivity that Play asked for. */
	static GameActivity startGame() {
		MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
		mainActivity.findViewById(R.id.play_game_button).performClick();
		// Robolectric records the intent that MainActivity started instead of launching it, so the
		// game is built from that recorded intent, the same one a user's tap would send.
		return Robolectric.buildActivity(GameActivity.class, shadowOf(mainActivity).getNextStartedActivity()).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static View gridCell(Activity activity, int position) {
		return ((LettersGridView) activity.findViewById(R.id.letters_grid_view)).getChildAt(position);
	}

	static void tapGridCell(Activity activity, int position) {
		LettersGridView lettersGridView = activity.findViewById(R.id.letters_grid_view);
		// performItemClick goes through the grid's item click listener, the same path a real tap
		// on a letter or bonus cell takes. The position doubles as the id, matching
		// LettersAdapter, which returns the position as its item id.
		lettersGridView.performItemClick(lettersGridView.getChildAt(position), position, position);
		// Runs the work the click posted to the main looper before the caller checks the views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the first visible grid letter of each of the given letters. */
	static void type(Activity activity, String letters) {
		LettersGridView lettersGridView = activity.findViewById(R.id.letters_grid_view);
		for (char letter : letters.toCharArray()) {
			for (int i = 0; i < lettersGridView.getChildCount(); i++) {
				TextView cell = (TextView) lettersGridView.getChildAt(i);
				// Hidden cells are skipped, so typing a letter twice picks a second grid copy when
				// one exists. A letter that no visible cell shows is skipped without error.
				if (cell.getVisibility() == View.VISIBLE && cell.getText().toString().equals(String.valueOf(letter))) {
					tapGridCell(activity, i);
					break;
				}
			}
		}
	}

	static void tapPuzzleCell(Activity activity, int position) {
		((PuzzleCellsLayout) activity.findViewById(R.id.puzzle_cells)).getChildAt(position).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The puzzle cells' letters, '_' for an empty cell. */
	static String puzzleCells(Activity activity) {
		PuzzleCellsLayout puzzleCellsLayout = activity.findViewById(R.id.puzzle_cells);
		StringBuilder cells = new StringBuilder();
		for (int i = 0; i < puzzleCellsLayout.getChildCount(); i++) {
			String letter = ((TextView) puzzleCellsLayout.getChildAt(i)).getText().toString();
			cells.append(letter.isEmpty() ? "_" : letter);
		}
		return cells.toString();
	}

	/** The grid letters that show, '.' for a hidden one. */
	static String gridLetters(Activity activity) {
		LettersGridView lettersGridView = activity.findViewById(R.id.letters_grid_view);
		StringBuilder letters = new StringBuilder();
		for (int i = 0; i < lettersGridView.getChildCount(); i++) {
			TextView cell = (TextView) lettersGridView.getChildAt(i);
			// Cells 6 and 13 are the bonus buttons, whose text is a label rather than a letter, so
			// they print as '#'.
			boolean bonus = i == 6 || i == 13;
			letters.append(cell.getVisibility() != View.VISIBLE ? '.' : bonus ? '#' : cell.getText().charAt(0));
		}
		return letters.toString();
	}
}
