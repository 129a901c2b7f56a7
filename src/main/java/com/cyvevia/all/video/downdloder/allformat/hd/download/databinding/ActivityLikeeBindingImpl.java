/*
 * Concrete subclass of ActivityLikeeBinding; it only forwards the component and root view to the
 * base constructor.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLikeeBindingImpl extends ActivityLikeeBinding {
    public ActivityLikeeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
