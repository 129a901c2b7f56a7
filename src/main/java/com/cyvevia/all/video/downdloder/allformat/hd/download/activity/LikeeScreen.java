/*
 * Likee download screen: it binds its layout and passes its views to LinkDownloadScreen with the
 * Likee folder, the prefix likee and photo posts turned off.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.ActivityLikeeBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

public class LikeeScreen extends LinkDownloadScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLikeeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_likee);
        // The marker is "likee" with no domain suffix, so any host containing that word passes the
        // host check in getData.
        viewsInitialization(binding.imBack, binding.etText, binding.tvDownload,
                "likee", Utils.RootDirectoryLikee, "likee", false);
    }
}
