/*
 * Binding for a list item that exposes a thumbnail image and a play icon, both looked up by id
 * once in the constructor.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;

/** Generated-style binding of layout/items_file_view: the views that the app uses. */
public abstract class ItemsFileViewBinding extends ViewDataBinding {
    public final ImageView ivThumb;
    public final ImageView ivPlay;

    protected ItemsFileViewBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are bound, so ViewDataBinding is given a local field count of 0.
        super(bindingComponent, root, 0);
        ivThumb = root.findViewById(R.id.ivThumb);
        ivPlay = root.findViewById(R.id.ivPlay);
    }
}
