package com.cyvevia.all.video.downdloder.allformat.hd.download.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;

/**
 * Shown when the user backs out of the home screen: leave the app, or go back home.
 */
public class BackScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        // finishAffinity closes every activity in this task, not only this screen, so the app is
        // left entirely.
        findViewById(R.id.btnExit).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.btnHome).setOnClickListener(v -> {
            // Home is started before finishing, so this screen drops out of the back stack.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
