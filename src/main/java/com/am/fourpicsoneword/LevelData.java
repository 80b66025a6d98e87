/*
 * Holds the fixed data of one level: up to four picture resource ids, the answer word, the letters
 * offered for it, the positions of letters that a bonus opens, how many wrong letters a bonus
 * hides, and the level's Money values. The constructor checks only the picture count and stores
 * every argument as given. Each getter returns the stored field itself, so a returned array is the
 * same object the level keeps.
 */
package com.am.fourpicsoneword;

import com.am.fourpicsoneword.model.Money;

public class LevelData {
    private static final int MAX_PICTURE_PER_LEVEL_NUMBER = 4;
    private char[] puzzleLetters;
    private final int[] picturesIDs;
    private final String puzzleWord;
    private Money money;
    private int[] lettersToOpenPositions;
    private int lettersToHideNumber;

    public LevelData(int[] levelPicturesIDs, String puzzleWord, char[] puzzleLetters,
                     int[] lettersToOpenPositions, int lettersToHideNumber, Money money) {
        if(levelPicturesIDs.length > MAX_PICTURE_PER_LEVEL_NUMBER) {
            throw new IllegalArgumentException("Picture ids array must be " + MAX_PICTURE_PER_LEVEL_NUMBER +
                    " elements length:" + levelPicturesIDs);
        }
        this.lettersToHideNumber = lettersToHideNumber;
        this.lettersToOpenPositions = lettersToOpenPositions;
        this.puzzleLetters = puzzleLetters;
        this.picturesIDs = levelPicturesIDs;
        this.puzzleWord = puzzleWord;
        this.money = money;
    }

    public int getPictureID(int pictureNumber) {
        // Indexes 0 to 3 pass this check and 4 throws; the array access below still needs the
        // index to be within the stored array's length.
        if(pictureNumber < 0 || pictureNumber > MAX_PICTURE_PER_LEVEL_NUMBER - 1) {
            throw new IllegalArgumentException("Picture number should be in range [0.." +
            (MAX_PICTURE_PER_LEVEL_NUMBER - 1) + "]:" + pictureNumber);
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
