/*
 * Shows the disclaimer layout; tapping its confirm button records in the shared AppConfig that the
 * disclaimer was read, then closes the screen.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.AppConfig;

/**
 * Shows the disclaimer; confirming it stores that it was read.
 */
public class DisclaimerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        // Runs in onCreate, before any tap, so getInstance in the click handler is only reached
        // after initInstance has been called.
        AppConfig.initInstance(getApplicationContext());
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            AppConfig.getInstance().setDisclaimerRead(true);
            finish();
        });
    }
}
