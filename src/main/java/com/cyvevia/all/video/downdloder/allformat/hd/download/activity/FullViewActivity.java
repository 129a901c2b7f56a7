/*
 * Opens one saved file full screen from the path in the "file" extra. Videos are played in the
 * VideoView and the ImageView is hidden; any other file is loaded into the ImageView by Glide.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.ActivityFullViewBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import java.io.File;

/**
 * Shows one saved file full screen: an image, or a video that plays.
 */
public class FullViewActivity extends AppCompatActivity {
    ActivityFullViewBinding fullViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_view);
        // The "file" extra must be present, because new File(null) throws NullPointerException.
        File file = new File(getIntent().getStringExtra("file"));
        // Utils.isVideo decides the branch. Only the video branch changes visibility, so the
        // layout must start with the image showing.
        if (Utils.isVideo(file)) {
            fullViewBinding.imageView.setVisibility(View.GONE);
            fullViewBinding.videoView.setVisibility(View.VISIBLE);
            fullViewBinding.videoView.setVideoPath(file.getAbsolutePath());
            // Playback starts as soon as the path is set.
            fullViewBinding.videoView.start();
        } else {
            // Glide decodes the file off the main thread and fills the view when it is ready.
            Glide.with(this).load(file).into(fullViewBinding.imageView);
        }
    }
}
