/*
 * Binding for the status-saver layout: the back button and the FrameLayout into which
 * WhatsappScreen places its fragment.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;

/** Generated-style binding of layout/activity_whatsapp: the views that the app uses. */
public abstract class ActivityWhatsappBinding extends ViewDataBinding {
    public final Button imBack;
    public final FrameLayout container;

    protected ActivityWhatsappBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        imBack = root.findViewById(R.id.imBack);
        // The container's id is the same R.id.container that WhatsappScreen passes to replace.
        container = root.findViewById(R.id.container);
    }
}
