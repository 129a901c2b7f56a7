/*
 * Binding for a list item with a thumbnail image and a download Button; the Button field is named
 * tvDownload.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;

/** Generated-style binding of layout/items_whatsapp_view: the views that the app uses. */
public abstract class ItemsWhatsappViewBinding extends ViewDataBinding {
    public final ImageView ivThumb;
    public final Button tvDownload;

    protected ItemsWhatsappViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivThumb = root.findViewById(R.id.ivThumb);
        // The lookup gives null for a layout without tvDownload, and a view that is not a Button
        // makes this assignment fail with ClassCastException.
        tvDownload = root.findViewById(R.id.tvDownload);
    }
}
