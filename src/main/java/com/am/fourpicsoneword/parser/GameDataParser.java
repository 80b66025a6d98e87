/*
 * Reads the GameLevelsData asset line by line and turns each line into a LevelData, keyed by level
 * number counting from 1 in file order. Each line is split on colons: fields 1 to 4 name
 * drawables, 5 is the word, 6 the grid letters, 7 the comma-separated positions to open, and 8 to
 * 10 the money values. Field 0 is not read.
 */
package com.am.fourpicsoneword.parser;

import android.content.Context;

import com.am.fourpicsoneword.model.LevelData;
import com.am.fourpicsoneword.model.Money;
import com.am.fourpicsoneword.utils.Closer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Parses game level data from the GameLevelsData asset.
 */
public final class GameDataParser {

	private GameDataParser() {
		//util
	}

	public static Map<Integer, LevelData> parseGameDataAssets(Context context) {
		BufferedReader bufferedReader = null;
		try {
			Map<Integer, LevelData> levelNumbersToLevelDataMap = new HashMap<>();
			// Any IOException from opening or reading becomes a RuntimeException, and the finally
			// block hands the reader to Closer on both paths.
			bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open("GameLevelsData")));
			String levelDataString;
			int levelNumber = 1;
			while ((levelDataString = bufferedReader.readLine()) != null) {
				// A line with fewer than eleven fields, including an empty line, throws
				// ArrayIndexOutOfBoundsException and ends the whole parse.
				String[] splittedLevelData = levelDataString.split(":");

				// picture IDs
				int pictureIDFirst = context.getResources().getIdentifier(splittedLevelData[1], "drawable", context.getPackageName());
				int pictureIDSecond = context.getResources().getIdentifier(splittedLevelData[2], "drawable", context.getPackageName());
				int pictureIDThird = context.getResources().getIdentifier(splittedLevelData[3], "drawable", context.getPackageName());
				int pictureIDFourth = context.getResources().getIdentifier(splittedLevelData[4], "drawable", context.getPackageName());
				// getIdentifier yields 0 for a name that has no matching drawable, so that ID
				// reaches LevelData as 0.
				int[] levelPicturesIDs = new int[]{pictureIDFirst, pictureIDSecond, pictureIDThird, pictureIDFourth};

				// The puzzle word.
				String puzzleWord = splittedLevelData[5];

				// puzzle letters
				String puzzleLettersString = splittedLevelData[6];
				char[] puzzleLetters = puzzleLettersString.toCharArray();

				// auto opening positions
				String[] splittedLettersToOpenPositions = splittedLevelData[7].split(",");
				int[] splittedLettersPositions = new int[splittedLettersToOpenPositions.length];
				for (int i = 0; i < splittedLettersPositions.length; i++) {
					// A non-numeric or empty entry, such as an empty field 7, throws
					// NumberFormatException.
					splittedLettersPositions[i] = Integer.valueOf(splittedLettersToOpenPositions[i]);
				}

				// number of letters that should be removed from letters grid view automatically
				int lettersToHideNumber = 3;

				// Money
				int moneyAmountForCorrectAnswer = Integer.valueOf(splittedLevelData[8]);
				int moneyCostForOpeningCorrectLetters = Integer.valueOf(splittedLevelData[9]);
				int moneyCostForHidingWrongLetters = Integer.valueOf(splittedLevelData[10]);
				Money money = new Money(moneyAmountForCorrectAnswer, moneyCostForOpeningCorrectLetters, moneyCostForHidingWrongLetters);

				LevelData levelData = new LevelData(levelPicturesIDs, puzzleWord, puzzleLetters, splittedLettersPositions, lettersToHideNumber, money);
				// Each line gets the next number, so a three-line file gives the keys 1, 2 and 3.
				levelNumbersToLevelDataMap.put(levelNumber, levelData);
				levelNumber++;
			}
			return levelNumbersToLevelDataMap;
		} catch (IOException e) {
			throw new RuntimeException("Can't read game levels data from assets", e);
		} finally {
			Closer.close(bufferedReader);
		}
	}

}
