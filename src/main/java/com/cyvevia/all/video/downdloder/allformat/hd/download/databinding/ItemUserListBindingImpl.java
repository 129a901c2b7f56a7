/*
 * Concrete subclass of ItemUserListBinding that only forwards the binding component and root view
 * to its constructor.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemUserListBindingImpl extends ItemUserListBinding {
    public ItemUserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
