/*
 * Plays level 1 from the launcher and checks the level screen. It covers what shows on start, how
 * a tapped grid letter fills the leftmost empty puzzle cell and hides itself, and how a tapped
 * cell gives its letter back. It also checks the wrong-word handling and how the two paid bonuses
 * change the grid, the cells and the stored coins. The last two tests build a grid and a puzzle
 * cell layout by hand around their own LettersAdapter, to check how letters are matched to grid
 * indexes.
 */
package com.am.fourpicsoneword;

import static com.am.fourpicsoneword.GameTestSupport.gridCell;
import static com.am.fourpicsoneword.GameTestSupport.gridLetters;
import static com.am.fourpicsoneword.GameTestSupport.puzzleCells;
import static com.am.fourpicsoneword.GameTestSupport.startGame;
import static com.am.fourpicsoneword.GameTestSupport.tapGridCell;
import static com.am.fourpicsoneword.GameTestSupport.tapPuzzleCell;
import static com.am.fourpicsoneword.GameTestSupport.text;
import static com.am.fourpicsoneword.GameTestSupport.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.am.fourpicsoneword.activity.GameActivity;
import com.am.fourpicsoneword.adapters.LettersAdapter;
import com.am.fourpicsoneword.layout.LettersGridView;
import com.am.fourpicsoneword.layout.PuzzleCellsLayout;
import com.am.fourpicsoneword.storage.GameProgressStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Level 1 is CAT, its grid TOGEND#FALMUC#, its open position 0, and each bonus costs 20 of the 35 coins.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelScreenTest {

	@Test
	public void levelScreenShowsTheLevel() {
		GameActivity game = startGame();
		assertEquals("Level 1", text(game, R.id.level_number_text_view));
		assertEquals("35", text(game, R.id.money_earned_text_view));
		GridView picturesGridView = game.findViewById(R.id.pictures_grid_view);
		assertEquals(4, picturesGridView.getChildCount());
		assertEquals(R.drawable.pic_1_4, picturesGridView.getAdapter().getItem(3));
		assertEquals("TOGEND#FALMUC#", gridLetters(game));
		assertEquals("Remove", ((TextView) gridCell(game, 6)).getText().toString());
		assertEquals("___", puzzleCells(game));
	}

	@Test
	public void tappedLetterFillsTheLeftmostEmptyCellAndHides() {
		GameActivity game = startGame();
		type(game, "A");
		assertEquals("A__", puzzleCells(game));
		assertEquals("TOGEND#F.LMUC#", gridLetters(game));
	}

	@Test
	public void tappedCellGivesItsLetterBack() {
		GameActivity game = startGame();
		type(game, "A");
		tapPuzzleCell(game, 0);
		assertEquals("___", puzzleCells(game));
		assertEquals("TOGEND#FALMUC#", gridLetters(game));
	}

	@Test
	public void cellsKeepTrackOfWhatTheyHold() {
		GameActivity game = startGame();
		type(game, "TO");
		// An empty cell gives nothing back.
		tapPuzzleCell(game, 2);
		assertEquals("TO_", puzzleCells(game));
		assertEquals("..GEND#FALMUC#", gridLetters(game));
		// An emptied cell is filled first.
		tapPuzzleCell(game, 0);
		type(game, "E");
		assertEquals("EO_", puzzleCells(game));
		// Tapping cell 0 gave T back to the grid, and E then went into cell 0 rather than cell 2,
		// hiding grid index 3.
		assertEquals("T.G.ND#FALMUC#", gridLetters(game));
	}

	@Test
	public void wrongWordGivesTheLastLetterBackAfterASecond() {
		GameActivity game = startGame();
		type(game, "TAC");
		assertEquals("Incorrect word", ShadowToast.getTextOfLatestToast());
		assertEquals("TAC", puzzleCells(game));
		// The wrong-word reset runs after a one-second delay, so the cells still show TAC until
		// the looper is advanced by a second. Then only C, the last letter, returns, and its grid
		// cell at index 12 shows again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("TA_", puzzleCells(game));
		assertEquals(".OGEND#F.LMUC#", gridLetters(game));
	}

	@Test
	public void removeWrongLettersBonusHidesThreeWrongLettersAndCharges() {
		GameActivity game = startGame();
		AlertDialog dialog = buyBonus(game, 6, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Remove three wrong letters for 20 coins", shadowOf(dialog).getMessage().toString());
		// O, G and E are hidden: they are the first three grid letters not in CAT, while T is kept
		// because it is part of the word. The bonus cell at 6 hides as well, and 20 of the 35
		// coins are spent, leaving 15.
		assertEquals("T...ND.FALMUC#", gridLetters(game));
		assertEquals("15", text(game, R.id.money_earned_text_view));
		assertEquals(15, new GameProgressStorage(game).loadMoneyAmount());
		// The bought bonus stays hidden when the grid is drawn again.
		type(game, "A");
		// Typing A redraws the grid, yet cell 6 stays invisible because LettersAdapter reuses one
		// view per cell for the whole level.
		assertEquals(View.INVISIBLE, gridCell(game, 6).getVisibility());
	}

	@Test
	public void bonusWithTooFewCoinsOrCancelledChangesNothing() {
		GameActivity game = startGame();
		buyBonus(game, 6, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("35", text(game, R.id.money_earned_text_view));
		assertEquals("TOGEND#FALMUC#", gridLetters(game));

		// After this purchase leaves 15 coins, the 20-coin show-letters bonus is refused, and the
		// coins, cells and grid stay as the first purchase left them.
		buyBonus(game, 6, DialogInterface.BUTTON_POSITIVE);
		buyBonus(game, 13, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Not enough money", ShadowToast.getTextOfLatestToast());
		assertEquals("15", text(game, R.id.money_earned_text_view));
		assertEquals("___", puzzleCells(game));
		assertEquals("T...ND.FALMUC#", gridLetters(game));
	}

	@Test
	public void showCorrectLettersBonusOpensTheLettersAtTheOpenPositions() {
		GameActivity game = startGame();
		type(game, "CT");
		AlertDialog dialog = buyBonus(game, 13, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Show correct letters for 20 coins", shadowOf(dialog).getMessage().toString());
		// The typed letters are cleared, so T shows in the grid again. C, the letter at the
		// level's open position 0, then fills cell 0, with grid cell 12 and bonus cell 13 hidden.
		assertEquals("C__", puzzleCells(game));
		assertEquals("TOGEND#FALMU..", gridLetters(game));
		assertEquals(15, new GameProgressStorage(game).loadMoneyAmount());
	}

	@Test
	public void removingWrongLettersSkipsTheBonusCells() {
		GameActivity game = startGame();
		LettersGridView lettersGridView = new LettersGridView(game);
		LettersAdapter lettersAdapter = new LettersAdapter(game, "AB#CD#E".toCharArray());
		lettersGridView.setAdapter(lettersAdapter);
		// With the word AE and three letters to hide, B, C and D are hidden. The '#' cells at 2
		// and 5 are passed over, and A and E stay visible.
		lettersGridView.removeWrongLetters("AE", 3);
		assertArrayEquals(new boolean[]{true, false, true, false, false, true, true}, lettersAdapter.getLettersVisibility());
	}

	@Test
	public void openedRepeatedLettersTakeGridLettersOfTheirOwn() {
		GameActivity game = startGame();
		PuzzleCellsLayout puzzleCellsLayout = new PuzzleCellsLayout(game);
		LettersAdapter lettersAdapter = new LettersAdapter(game, "BOXOK".toCharArray());
		puzzleCellsLayout.setAdapter(lettersAdapter);
		puzzleCellsLayout.setCellsNumber(4);
		// Positions 1 and 2 of BOOK are both O, and each takes its own O from BOXOK, at grid
		// indexes 1 and 3. The adapter's hiding pairs them the same way.
		puzzleCellsLayout.openLettersAtPositions("BOOK", new int[]{1, 2});
		lettersAdapter.hideLettersAtPositions("BOOK", new int[]{1, 2});
		assertArrayEquals(new boolean[]{true, false, true, false, true}, lettersAdapter.getLettersVisibility());
		// Dropping the letters shows both O cells again, so each cell gave back the grid index it
		// had taken.
		puzzleCellsLayout.dropAllLettersFromCells();
		assertArrayEquals(new boolean[]{true, true, true, true, true}, lettersAdapter.getLettersVisibility());
	}

	/**
	 * Taps a bonus cell, presses the given button on the confirm dialog that opened, and idles the
	 * looper so the purchase finishes before the checks.
	 */
	private static AlertDialog buyBonus(GameActivity game, int position, int button) {
		tapGridCell(game, position);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}
}
