/*
 * Shows how many coins the solved level earned, read from the "moneyEarnedForCorrectAnswers" extra
 * of the starting intent. On the next-puzzle button it returns RESULT_OK to the activity that
 * started it for a result, and then closes.
 */
package com.am.fourpicsoneword.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.am.fourpicsoneword.R;

public class NextLevelActivity extends Activity {
    private TextView congratulationsTextView;
    private Button showNextPuzzleButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.next_level);

        // A missing extra gives 0, so the text then reports zero coins earned.
        int moneyEarned = getIntent().getIntExtra("moneyEarnedForCorrectAnswers", 0);
        congratulationsTextView = findViewById(R.id.congratulations_text_view);
        // The two string resources are joined around the amount with single spaces, so a reward of
        // 10 reads "You earned 10 coins".
        congratulationsTextView.setText(getResources().getString(R.string.you_earned_money) + " " + moneyEarned + " "
                + getResources().getString(R.string.coins));

        showNextPuzzleButton = findViewById(R.id.show_next_puzzle);
        showNextPuzzleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GameActivity shows the next level on an OK result.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
