package com.am.fourpicsoneword.model;

/**
 * Data for money related to current level.
 */
public class Money {

	private int moneyAmountForCorrectAnswer;
	private int moneyCostForOpeningCorrectLetters;
	private int moneyCostForHidingWrongLetters;

	/**
	 * @param moneyAmountForCorrectAnswer         Money amount added to Hero account in case of correct puzzle answer.
	 * @param moneyCostForOpeningCorrectLetters   Money amount removed from Hero account on opening next correct letter.
	 * @param moneyCostForHidingWrongLetters      Money amount removed from Hero account on hiding letter that is not included in puzzle word.
	 */
	public Money(int moneyAmountForCorrectAnswer, int moneyCostForOpeningCorrectLetters, int moneyCostForHidingWrongLetters) {
		// Values are stored as given with no sign or range check, so negative rewards or costs
		// pass through unchanged.
		this.moneyAmountForCorrectAnswer = moneyAmountForCorrectAnswer;
		this.moneyCostForOpeningCorrectLetters = moneyCostForOpeningCorrectLetters;
		this.moneyCostForHidingWrongLetters = moneyCostForHidingWrongLetters;
	}

	public int getMoneyAmountForCorrectAnswer() {
		return moneyAmountForCorrectAnswer;
	}

	public int getMoneyCostForOpeningCorrectLetters() {
		return moneyCostForOpeningCorrectLetters;
	}

	public int getMoneyCostForHidingWrongLetters() {
		return moneyCostForHidingWrongLetters;
	}

}
