/*
 * Persists the player's level number and money amount as integers in the app's default
 * SharedPreferences, returning defaults when a key is absent. Each call looks the preferences up
 * again from the context, so all instances share one store.
 */
package com.am.fourpicsoneword.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class GameProgressStorage {

	public static final String LEVEL_NUMBER = "levelNumber";
	public static final String MONEY_AMOUNT = "moneyAmount";
	private final Context context;

	public GameProgressStorage(Context context) {
		this.context = context;
	}

	public void saveCurrentLevelNumber(int levelNumber) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(LEVEL_NUMBER, levelNumber);
		// commit writes synchronously before returning.
		editor.commit();
	}

	public int loadCurrentLevelNumber() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Yields 1 when nothing is saved, including after clear.
		return preferences.getInt(LEVEL_NUMBER, 1);
	}

	public void saveMoneyAmount(int moneyAmount) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(MONEY_AMOUNT, moneyAmount);
		editor.commit();
	}

	public int loadMoneyAmount() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Yields 35 when no amount is stored.
		return preferences.getInt(MONEY_AMOUNT, 35);
	}

	public void clear() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		// Removes every key in the default preferences, not only these two.
		editor.clear();
		editor.commit();
	}
}
