/*
 * Binding for the full-view screen: the constructor looks up the image and video views, and
 * FullViewActivity shows one of them depending on the file type.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;

/** Generated-style binding of layout/activity_full_view: the views that the app uses. */
public abstract class ActivityFullViewBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final VideoView videoView;

    protected ActivityFullViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each field is looked up once here and stays null if the layout lacks that id.
        imageView = root.findViewById(R.id.imageView);
        videoView = root.findViewById(R.id.videoView);
    }
}
