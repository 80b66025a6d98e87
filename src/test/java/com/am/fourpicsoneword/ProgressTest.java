/*
 * Follows progress across levels. Solving level 1 saves level 2 and the new coin total and asks
 * for the next-level screen, and that screen's OK result makes GameActivity show level 2. A fresh
 * start resumes from storage. Solving the last level leads to the game-over screen, whose review
 * button opens the store page and whose back press returns to a cleared main menu, with progress
 * back at level 1 and 35 coins.
 */
package com.am.fourpicsoneword;

import static com.am.fourpicsoneword.GameTestSupport.gridLetters;
import static com.am.fourpicsoneword.GameTestSupport.puzzleCells;
import static com.am.fourpicsoneword.GameTestSupport.startGame;
import static com.am.fourpicsoneword.GameTestSupport.text;
import static com.am.fourpicsoneword.GameTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.am.fourpicsoneword.activity.GameActivity;
import com.am.fourpicsoneword.activity.GameOverActivity;
import com.am.fourpicsoneword.activity.MainActivity;
import com.am.fourpicsoneword.activity.NextLevelActivity;
import com.am.fourpicsoneword.storage.GameProgressStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Level 1 is CAT with a reward of 10 coins, level 2 SUN, and level 26, the last, WORLD.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

	@Test
	public void playStartsAFreshGameAtLevelOne() {
		GameActivity game = startGame();
		// The game is started by an explicit intent naming GameActivity, the one that
		// MainActivity's button sends.
		assertEquals(GameActivity.class.getName(), game.getIntent().getComponent().getClassName());
		assertEquals("Level 1", text(game, R.id.level_number_text_view));
		assertEquals("35", text(game, R.id.money_earned_text_view));
	}

	@Test
	public void rightWordSavesTheProgressAndOpensTheNextLevelScreen() {
		GameActivity game = startGame();
		type(game, "CAT");
		Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
		assertEquals(NextLevelActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(10, intent.getIntExtra("moneyEarnedForCorrectAnswers", 0));
		GameProgressStorage gameProgressStorage = new GameProgressStorage(game);
		assertEquals(2, gameProgressStorage.loadCurrentLevelNumber());
		// This is the 35 starting coins plus the 10-coin reward of level 1.
		assertEquals(45, gameProgressStorage.loadMoneyAmount());
	}

	@Test
	public void nextLevelScreenShowsTheRewardAndNextShowsTheNextLevel() {
		GameActivity game = startGame();
		type(game, "CAT");
		NextLevelActivity nextLevel = showNextLevel(game);
		assertEquals("You earned 10 coins", text(nextLevel, R.id.congratulations_text_view));
		// The game itself shows level 2 once the next-level screen's OK result is delivered to it.
		assertEquals("Level 2", text(game, R.id.level_number_text_view));
		assertEquals("45", text(game, R.id.money_earned_text_view));
		assertEquals(R.drawable.pic_2_1, ((GridView) game.findViewById(R.id.pictures_grid_view)).getAdapter().getItem(0));
		assertEquals("YDBMXT#UHVNZS#", gridLetters(game));
		assertEquals("___", puzzleCells(game));
	}

	@Test
	public void progressSurvivesARestart() {
		// The first game is left running. The second startGame shows level 2 and 45 coins, so the
		// progress comes from storage rather than from the earlier activity.
		type(startGame(), "CAT");
		GameActivity game = startGame();
		assertEquals("Level 2", text(game, R.id.level_number_text_view));
		assertEquals("45", text(game, R.id.money_earned_text_view));
	}

	@Test
	public void solvingTheLastLevelEndsTheGameAndBackStartsAgain() {
		// A stored level of 26 makes the next game start at the last level, whose word is WORLD.
		new GameProgressStorage(RuntimeEnvironment.getApplication()).saveCurrentLevelNumber(26);
		GameActivity game = startGame();
		type(game, "WORLD");
		showNextLevel(game);
		assertEquals(GameOverActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		// A restart after the last level goes to the game-over screen too.
		Intent gameOverIntent = shadowOf(startGame()).getNextStartedActivity();
		assertEquals(GameOverActivity.class.getName(), gameOverIntent.getComponent().getClassName());

		GameOverActivity gameOver = Robolectric.buildActivity(GameOverActivity.class, gameOverIntent).setup().get();
		gameOver.findViewById(R.id.review_game_on_gplay_button).performClick();
		Intent reviewIntent = shadowOf(gameOver).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, reviewIntent.getAction());
		// The review button opens the app's store details page through an ACTION_VIEW intent
		// carrying a market URI.
		assertEquals("market://details?id=com.am.fourpicsoneword", reviewIntent.getDataString());

		gameOver.onBackPressed();
		Intent mainMenuIntent = shadowOf(gameOver).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), mainMenuIntent.getComponent().getClassName());
		// FLAG_ACTIVITY_CLEAR_TOP brings the menu back by removing the activities above it in the
		// task.
		assertTrue((mainMenuIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		game = startGame();
		// A new game after the game-over screen begins at level 1 with 35 coins again, so the
		// stored progress was reset.
		assertEquals("Level 1", text(game, R.id.level_number_text_view));
		assertEquals("35", text(game, R.id.money_earned_text_view));
	}

	/** Starts the next-level screen that the game asked for, taps Next and hands its result back. */
	private static NextLevelActivity showNextLevel(GameActivity game) {
		// Robolectric records the request instead of running it, so the test builds the next-level
		// screen from the recorded intent and hands its result to the game with receiveResult.
		ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
		NextLevelActivity nextLevel = Robolectric.buildActivity(NextLevelActivity.class, request.intent).setup().get();
		nextLevel.findViewById(R.id.show_next_puzzle).performClick();
		assertTrue(nextLevel.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(nextLevel).getResultCode());
		shadowOf(game).receiveResult(request.intent, shadowOf(nextLevel).getResultCode(), null);
		shadowOf(Looper.getMainLooper()).idle();
		return nextLevel;
	}
}
