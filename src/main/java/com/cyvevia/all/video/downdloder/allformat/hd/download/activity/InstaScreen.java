/*
 * Instagram download screen: it binds its layout and passes its views to LinkDownloadScreen with
 * the marker instagram.com, the Instagram folder and the prefix instagram.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.ActivityInstagramBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

public class InstaScreen extends LinkDownloadScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInstagramBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram);
        // photoPosts is true, so a page with no og:video falls back to its og:image, saved as
        // instagram_<millis>.jpg.
        viewsInitialization(binding.imBack, binding.etText, binding.tvDownload,
                "instagram.com", Utils.RootDirectoryInsta, "instagram", true);
    }
}
