/*
 * Loads the level data shipped in the app's assets through GameDataParser, using the Robolectric
 * application context. It checks that the map holds 26 levels and that level 3 carries its
 * pictures, word, letters, open positions, hide count and coin amounts.
 */
package com.am.fourpicsoneword;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.am.fourpicsoneword.model.LevelData;
import com.am.fourpicsoneword.parser.GameDataParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameDataParserTest {

	@Test
	public void shippedLevelsAreParsedIntoTheirFields() {
		Map<Integer, LevelData> levels = GameDataParser.parseGameDataAssets(RuntimeEnvironment.getApplication());
		assertEquals(26, levels.size());
		LevelData level = levels.get(3);
		assertArrayEquals(new int[]{R.drawable.pic_3_1, R.drawable.pic_3_2, R.drawable.pic_3_3, R.drawable.pic_3_4},
				level.getPicturesIDs());
		assertEquals("TREE", level.getPuzzleWord());
		// The '#' characters at indexes 6 and 13 are the bonus cells, the same two positions
		// LettersAdapter treats as bonus buttons.
		assertEquals("TVRDCE#BYMHEZ#", new String(level.getPuzzleLetters()));
		assertArrayEquals(new int[]{0, 3}, level.getLettersToOpenPositions());
		assertEquals(3, level.getLettersToHideNumber());
		assertEquals(10, level.getMoney().getMoneyAmountForCorrectAnswer());
		assertEquals(30, level.getMoney().getMoneyCostForOpeningCorrectLetters());
		assertEquals(20, level.getMoney().getMoneyCostForHidingWrongLetters());
	}
}
