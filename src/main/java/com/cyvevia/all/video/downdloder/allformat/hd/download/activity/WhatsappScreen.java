/*
 * Status-saver host screen: it binds a layout with a back button and a container, makes sure the
 * app folders exist, and places WhatsappImageFragment in the container.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.ActivityWhatsappBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.fragment.WhatsappImageFragment;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

/**
 * The status saver: hosts the fragment that lists WhatsApp's statuses.
 */
public class WhatsappScreen extends AppCompatActivity {
    ActivityWhatsappBinding whatsappBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        whatsappBinding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp);
        whatsappBinding.imBack.setOnClickListener(v -> onBackPressed());
        // Runs before the fragment is added, so the folders exist before anything is saved into
        // them.
        Utils.createFileFolder();
        // On recreation the fragment manager restores the fragment already in the container;
        // adding it only on a fresh start avoids stacking a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new WhatsappImageFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Counts the back press in the shared Utils.userAction counter, as the link screens do.
        Utils.userAction++;
        super.onBackPressed();
    }
}
