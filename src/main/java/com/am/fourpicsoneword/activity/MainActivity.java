/*
 * Shows the main menu without a title bar and, when the play button is tapped, starts GameActivity
 * on top of this activity without finishing it.
 */
package com.am.fourpicsoneword.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.am.fourpicsoneword.R;

public class MainActivity extends Activity {
    private Button playGameButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android refuses
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);

        playGameButton = findViewById(R.id.play_game_button);
        playGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main menu stays beneath the game, so the game-over screen can return to it.
                startActivity(new Intent(MainActivity.this, GameActivity.class));
            }
        });
    }
}
