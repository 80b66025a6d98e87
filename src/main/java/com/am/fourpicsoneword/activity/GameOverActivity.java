/*
 * Shows the end screen that the game starts when the saved level number has no level: a tappable
 * mail link and a button that opens the app's store page through a market URI. Pressing back
 * clears the saved progress and returns to the main menu.
 */
package com.am.fourpicsoneword.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.am.fourpicsoneword.R;
import com.am.fourpicsoneword.storage.GameProgressStorage;

public class GameOverActivity extends Activity {
    /**
     * Appended to the market details URI built in the review button's handler.
     */
    private static final String APPLICATION_PACKAGE = "com.am.fourpicsoneword";
    private TextView mailLinkTextView;
    private Button addReviewToGooglePlayButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game_over_screen);

        mailLinkTextView = findViewById(R.id.mail_link_text_view);
        mailLinkTextView.setText(Html.fromHtml("<a href=\"mailto:support@mail.example\">support@mail.example</a>"));
        // Without LinkMovementMethod the link in the text is drawn but does not respond to taps.
        mailLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());

        addReviewToGooglePlayButton = findViewById(R.id.review_game_on_gplay_button);
        addReviewToGooglePlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no installed app handles the market scheme, startActivity throws
                // ActivityNotFoundException.
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APPLICATION_PACKAGE));
                startActivity(marketIntent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        GameProgressStorage gameProgressStorage = new GameProgressStorage(this);
        // Progress is cleared before leaving. The default back handling is not called, and
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing main menu in the task
        // instead of stacking a new one.
        gameProgressStorage.clear();
        Intent mainMenuActivityIntent = new Intent(this, MainActivity.class);
        mainMenuActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainMenuActivityIntent);
    }

}
