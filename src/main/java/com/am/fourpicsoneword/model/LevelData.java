package com.am.fourpicsoneword.model;

/**
 * Class with puzzle level data.
 * It may contain the following data:<br>
 * <p/>
 * 1. IDs of four pictures which relate to the same puzzle word.<br>
 * 2. Array with puzzle letters that fill the limited number of layout cells where user dropped letters.<br>
 * 3. Array with positions of letter that should be opened automatically.<br>
 * 4. Number of letters that should be removed from letters grid view automatically.<br>
 */
public class LevelData {

	private static final int MAX_PICTURE_PER_LEVEL_NUMBER = 4;
	private int lettersToHideNumber;
	private int[] lettersToOpenPositions;
	private char[] puzzleLetters;
	private final int[] picturesIDs;
	private final String puzzleWord;
	private Money money;

	/**
	 * @param levelPicturesIDs          IDs of four pictures.
	 * @param puzzleWord                 The puzzle word.
	 * @param puzzleLetters             The set of puzzle letters that fill the limited number of layout cells where user dropped letters.
	 * @param lettersToOpenPositions    The array with positions of letter that should be opened automatically.
	 * @param lettersToHideNumber       The number of letters that should be removed from letters grid view automatically.
	 * @param money                     Money data
	 */
	public LevelData(int[] levelPicturesIDs, String puzzleWord, char[] puzzleLetters,
			int[] lettersToOpenPositions, int lettersToHideNumber, Money money) {
		// Only more than four IDs is rejected. Fewer are accepted, but getPictureID() then fails
		// with an index error for the missing pictures.
		if (levelPicturesIDs.length > MAX_PICTURE_PER_LEVEL_NUMBER) {
			throw new IllegalArgumentException("Picture ids array must be 4 elements length:" + levelPicturesIDs);
		}
		this.lettersToHideNumber = lettersToHideNumber;
		this.lettersToOpenPositions = lettersToOpenPositions;
		this.puzzleLetters = puzzleLetters;
		// The arrays are stored as passed, not copied, so later changes by the caller show through
		// the getters.
		this.picturesIDs = levelPicturesIDs;
		this.puzzleWord = puzzleWord;
		this.money = money;
	}

	/**
	 * Returns the ID of one of the level pictures.
	 *
	 * @param pictureNumber Picture number from 0 to 3.
	 * @return picture ID
	 */
	public int getPictureID(int pictureNumber) {
		// The range is fixed at 0..3 and is not checked against the actual array length.
		if (pictureNumber < 0 || pictureNumber > 3) {
			throw new IllegalArgumentException("Picture number should be in range [0..3]:" + pictureNumber);
		}
		return picturesIDs[pictureNumber];
	}

	public char[] getPuzzleLetters() {
		return puzzleLetters;
	}

	public int[] getPicturesIDs() {
		return picturesIDs;
	}

	public String getPuzzleWord() {
		return puzzleWord;
	}

	public int[] getLettersToOpenPositions() {
		return lettersToOpenPositions;
	}

	public int getLettersToHideNumber() {
		return lettersToHideNumber;
	}

	public Money getMoney() {
		return money;
	}
}
