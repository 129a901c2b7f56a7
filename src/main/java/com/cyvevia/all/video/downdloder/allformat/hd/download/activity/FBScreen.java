/*
 * Facebook download screen: it binds its layout and passes the back button, link field and
 * download button to LinkDownloadScreen, with the host marker facebook.com, the Facebook folder
 * and the file prefix facebook.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.ActivityFacebookBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

public class FBScreen extends LinkDownloadScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFacebookBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook);
        // photoPosts is false here, so a page with no og:video ends in the error toast rather than
        // downloading its og:image.
        viewsInitialization(binding.imBack, binding.etText, binding.tvDownload,
                "facebook.com", Utils.RootDirectoryFacebook, "facebook", false);
    }
}
