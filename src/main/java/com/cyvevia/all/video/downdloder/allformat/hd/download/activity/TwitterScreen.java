/*
 * Twitter download screen: it binds its layout and passes its views to LinkDownloadScreen with the
 * marker twitter.com, the Twitter folder and the prefix twitter.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.ActivityTwitterBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

public class TwitterScreen extends LinkDownloadScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTwitterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_twitter);
        // photoPosts is false, so only pages that name an og:video lead to a download, saved as
        // twitter_<millis>.mp4.
        viewsInitialization(binding.imBack, binding.etText, binding.tvDownload,
                "twitter.com", Utils.RootDirectoryTwitter, "twitter", false);
    }
}
