/*
 * Runs the puzzle screen one level at a time. onCreate loads every level into a map keyed by level
 * number, finds the views and then calls play(), which reads the saved level number and coins,
 * looks up that level and builds new adapters for the pictures, the letter grid and the puzzle
 * cells. A tap on the letter grid either opens one of two paid bonus dialogs or puts a letter into
 * the next cell, and once every cell is filled the word is checked. A correct word saves the
 * advanced level and coins and starts the next-level screen for a result; a RESULT_OK from it
 * makes play() load the new level.
 */
package com.am.fourpicsoneword.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.am.fourpicsoneword.R;
import com.am.fourpicsoneword.adapters.LettersAdapter;
import com.am.fourpicsoneword.adapters.PicturesAdapter;
import com.am.fourpicsoneword.layout.LettersGridView;
import com.am.fourpicsoneword.layout.PuzzleCellsLayout;
import com.am.fourpicsoneword.model.LevelData;
import com.am.fourpicsoneword.model.Money;
import com.am.fourpicsoneword.parser.GameDataParser;
import com.am.fourpicsoneword.storage.GameProgressStorage;

import java.util.Map;

public class GameActivity extends Activity {
    private static final String TAG = GameActivity.class.getName();
    /**
     * Tags the launch of the next-level screen so that onActivityResult reacts only to that
     * screen's answer.
     */
    private static final int NEXT_LEVEL_ACTIVITY_REQUEST_CODE = 100;
    /**
     * Filled once in onCreate; play() looks up the stored level number in it each time it runs.
     */
    private Map<Integer, LevelData> levelNumberToLevelDataMap;
    /**
     * This field and the other per-level fields below (pictures, answer, open positions, hide
     * count, money) are overwritten in play() from the current level's data.
     */
    private char[] puzzleLetters;
    private GridView picturesGridView;
    private PicturesAdapter picturesAdapter;
    private LettersGridView lettersGridView;
    private LettersAdapter lettersAdapter;
    private int[] lettersToOpenPositions;
    private int[] picturesIDs;
    private String correctPuzzleWord;
    private int currentLevelNumber;
    /**
     * Coin balance: loaded in play(), raised on a correct word and lowered by bonuses, and saved
     * to storage after each change.
     */
    private int moneyAmount;
    private TextView levelNumberTextView;
    private TextView moneyAmountTextView;
    private PuzzleCellsLayout puzzleCellsLayout;
    private int lettersToHideNumber;
    private GameProgressStorage gameProgressStorage = new GameProgressStorage(this);
    /**
     * Created with the no-argument constructor, so it posts to the thread that builds the
     * activity; it is used only for the delayed drop of a wrong word's last letter.
     */
    private Handler handler = new Handler();
    private Money money;

    /**
     * Order matters: the window feature must be requested before setContentView, the layout must
     * be set before findViewById, and play() runs last because it writes to the header views and
     * sets adapters on the grids found before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game);
        loadGameLevelsData();
        initPuzzleCellsLayout();
        initPicturesGridView();
        initLettersGridView();
        initGameStatHeaderViews();
        play();
    }

    private void initGameStatHeaderViews() {
        levelNumberTextView = findViewById(R.id.level_number_text_view);
        moneyAmountTextView = findViewById(R.id.money_earned_text_view);
    }

    private void loadGameLevelsData() {
        levelNumberToLevelDataMap = GameDataParser.parseGameDataAssets(this);
    }

    private void initPuzzleCellsLayout() {
        puzzleCellsLayout = findViewById(R.id.puzzle_cells);
    }

    private void initPicturesGridView() {
        picturesGridView = findViewById(R.id.pictures_grid_view);
    }

    private void initLettersGridView() {
        lettersGridView = findViewById(R.id.letters_grid_view);

        // Two fixed grid positions are bonus buttons; every other position is a letter of the
        // puzzle.
        lettersGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                if (position == LettersAdapter.REMOVE_WRONG_LETTERS_POSITION) {
                    String bonusCostMessage = getResources().getString(R.string.hide_incorrect_letters_from_puzzle_cost) + " " + money.getMoneyCostForHidingWrongLetters() + " "
                            + getResources().getString(R.string.coins);
                    // The tapped view is passed on so the dialog can hide that bonus button once
                    // it is paid for.
                    showHideIncorrectLettersBonusCostDialog(bonusCostMessage, (TextView)view);
                } else if (position == LettersAdapter.SHOW_CORRECT_LETTERS_POSITION) {
                    String bonusCostMessage = getResources().getString(R.string.show_correct_letters_cost) + " " + money.getMoneyCostForOpeningCorrectLetters() + " "
                            + getResources().getString(R.string.coins);
                    showOpenCorrectLettersBonusCostDialog(bonusCostMessage, (TextView)view);
                } else {
                    // Read here but used only in the branch where a cell is still free.
                    Character character = lettersAdapter.getItem(position);
                    // When the cells are already full, as while a wrong word waits for its last
                    // letter to drop, the tapped letter is not placed and the full word is judged
                    // again.
                    if (puzzleCellsLayout.isAllCellsOccupied()) {
                        if (new String(puzzleCellsLayout.getPuzzleWord()).equals(correctPuzzleWord)) {
                            // The level and coins change before they are saved, so storage already
                            // holds the next level when the next-level screen opens; play() reads
                            // that level back later.
                            currentLevelNumber++;
                            moneyAmount += money.getMoneyAmountForCorrectAnswer();
                            gameProgressStorage.saveCurrentLevelNumber(currentLevelNumber);
                            gameProgressStorage.saveMoneyAmount(moneyAmount);
                            showNextLevelActivty();
                        } else {
                            Toast.makeText(GameActivity.this, R.string.incorrect_word, Toast.LENGTH_SHORT).show();
                            // The last letter is removed one second later, so the wrong word stays
                            // visible for a moment. A removal still waiting is replaced, not added to.
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    puzzleCellsLayout.dropLastLetterInCaseOfIncorrectPuzzleWord();
                                }
                            }, 1000);
                        }
                    } else {
                        puzzleCellsLayout.setPuzzleLetter(character, position);
                        // The used letter is hidden in the grid by clearing its flag in the
                        // adapter's visibility array and then asking the grid to redraw.
                        boolean[] lettersVisibility = lettersAdapter.getLettersVisibility();
                        lettersVisibility[position] = false;
                        lettersAdapter.notifyDataSetChanged();

                        // Judged as soon as the last cell fills. With the answer CAT, placing the
                        // third letter fills the cells: CAT advances the level, while CTA shows
                        // the toast and one second later loses its last letter, leaving two cells
                        // filled.
                        if (puzzleCellsLayout.isAllCellsOccupied()) {
                            if (new String(puzzleCellsLayout.getPuzzleWord()).equals(correctPuzzleWord)) {
                                currentLevelNumber++;
                                moneyAmount += money.getMoneyAmountForCorrectAnswer();
                                gameProgressStorage.saveCurrentLevelNumber(currentLevelNumber);
                                gameProgressStorage.saveMoneyAmount(moneyAmount);
                                showNextLevelActivty();
                            } else {
                                Toast.makeText(GameActivity.this, R.string.incorrect_word, Toast.LENGTH_SHORT).show();
                                handler.removeCallbacksAndMessages(null);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        puzzleCellsLayout.dropLastLetterInCaseOfIncorrectPuzzleWord();
                                    }
                                }, 1000);

                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Coins are checked when OK is pressed, not when the dialog opens. With 50 coins and a cost of
     * 60, only the not-enough-money toast shows and nothing is spent; in both cases the dialog is
     * then dismissed.
     */
    private void showOpenCorrectLettersBonusCostDialog(String bonusCostMessage, final TextView view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(bonusCostMessage);
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (moneyAmount < money.getMoneyCostForOpeningCorrectLetters()) {
                    Toast.makeText(GameActivity.this, R.string.not_enough_money, Toast.LENGTH_LONG).show();
                } else {
                    view.setVisibility(View.INVISIBLE);
                    // Cells are emptied before the correct letters are opened into them, and the
                    // opened letters are hidden in the grid after the emptied cells gave theirs back.
                    puzzleCellsLayout.dropAllLettersFromCells();
                    puzzleCellsLayout.openLettersAtPositions(correctPuzzleWord, lettersToOpenPositions);
                    lettersAdapter.hideLettersAtPositions(correctPuzzleWord,lettersToOpenPositions);
                    // The cost is taken off after the letters are opened, then saved and shown, so
                    // storage and the header hold the same balance.
                    moneyAmount -= money.getMoneyCostForOpeningCorrectLetters();
                    gameProgressStorage.saveMoneyAmount(moneyAmount);
                    moneyAmountTextView.setText(String.valueOf(moneyAmount));
                }
                dialogInterface.dismiss();
            }
        });
        // Cancel has no listener, so it only closes the dialog.
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.show();
    }

    /**
     * Works like the open-letters dialog, but uses the hiding cost and lets the grid remove the
     * wrong letters.
     */
    private void showHideIncorrectLettersBonusCostDialog(String bonusCostMessage, final TextView view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(bonusCostMessage);
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (moneyAmount < money.getMoneyCostForHidingWrongLetters()) {
                    Toast.makeText(GameActivity.this, R.string.not_enough_money, Toast.LENGTH_LONG).show();
                } else {
                    view.setVisibility(View.INVISIBLE);
                    // The grid receives the answer word and the level's hide count and does the
                    // removal itself.
                    lettersGridView.removeWrongLetters(correctPuzzleWord,lettersToHideNumber);
                    moneyAmount -= money.getMoneyCostForHidingWrongLetters();
                    gameProgressStorage.saveMoneyAmount(moneyAmount);
                    moneyAmountTextView.setText(String.valueOf(moneyAmount));
                }
                dialogInterface.dismiss();
            }
        });
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.show();
    }

    /**
     * Called from onCreate and again after each solved level. The header shows the stored level
     * and coins before the level is looked up, so they are already written when the game-over
     * screen is started.
     */
    private void play() {
        currentLevelNumber = gameProgressStorage.loadCurrentLevelNumber();
        levelNumberTextView.setText(getResources().getString(R.string.level )+String.valueOf(currentLevelNumber));
        moneyAmount = gameProgressStorage.loadMoneyAmount();
        moneyAmountTextView.setText(String.valueOf(moneyAmount));
        // A stored level number with no level means that every level is solved: the game is over.
        LevelData currentLevelData = levelNumberToLevelDataMap.get(currentLevelNumber);
        if (currentLevelData == null) {
            startActivity(new Intent(this, GameOverActivity.class));
            // Returning here leaves the adapters and per-level fields from any earlier level as
            // they were.
            return;
        }
        puzzleLetters = currentLevelData.getPuzzleLetters();
        correctPuzzleWord = currentLevelData.getPuzzleWord();
        picturesIDs = currentLevelData.getPicturesIDs();
        lettersToOpenPositions = currentLevelData.getLettersToOpenPositions();
        lettersToHideNumber = currentLevelData.getLettersToHideNumber();
        picturesAdapter = new PicturesAdapter(this, picturesIDs);
        picturesGridView.setAdapter(picturesAdapter);
        lettersAdapter = new LettersAdapter(this, puzzleLetters);
        lettersGridView.setAdapter(lettersAdapter);
        // The puzzle cells share the letter grid's adapter, so the cells and the grid work on the
        // same letters.
        puzzleCellsLayout.setAdapter(lettersAdapter);
        // One cell per letter of the answer, for example five cells for a five-letter word.
        puzzleCellsLayout.setCellsNumber(correctPuzzleWord.length());
        // Set last; the bonus dialogs and the reward for a correct word both read it.
        money = currentLevelData.getMoney();
    }

    private void showNextLevelActivty() {
        Intent nextLevelActivityIntent = new Intent(this, NextLevelActivity.class);
        // The extra carries this level's reward amount under this key, and the next-level screen
        // must read it with the same string.
        nextLevelActivityIntent.putExtra("moneyEarnedForCorrectAnswers",money.getMoneyAmountForCorrectAnswer());
        startActivityForResult(nextLevelActivityIntent, NEXT_LEVEL_ACTIVITY_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result skips play(), so the screen keeps the solved level even though storage
        // already holds the next one.
        if (requestCode == NEXT_LEVEL_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            play();
        }
    }
}
