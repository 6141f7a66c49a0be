/*
 * Screen that reads a line of text and upper-cases it. After an interstitial ad it opens
 * StyleListActivity with the text as the "text" extra. The toolbar serves as the action bar, and
 * its up arrow acts as back.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads.InterstitialHelperNew;

public class StylishTextActivity extends AppCompatActivity implements View.OnClickListener {

    EditText ed_text;
    String text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stylish_text);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        findViewById(R.id.convert).setOnClickListener(this);

        ed_text = findViewById(R.id.ed_text);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like back; returning true marks the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Upper-casing happens before the length check, so the stored text is always in upper
        // case; text made only of spaces still passes the check.
        text = ed_text.getText().toString().toUpperCase();
        if (text.length() == 0) {
            Toast.makeText(this, getResources().getString(R.string.enter_text), Toast.LENGTH_SHORT).show();
        } else {
            // Navigation runs only inside the callback passed to InterstitialHelperNew.showAd, so
            // it depends on that helper calling it.
            InterstitialHelperNew.showAd(this, () -> {
                Intent intent = new Intent(StylishTextActivity.this, StyleListActivity.class);
                intent.putExtra("text", text);
                startActivity(intent);
            });
        }
    }
}
