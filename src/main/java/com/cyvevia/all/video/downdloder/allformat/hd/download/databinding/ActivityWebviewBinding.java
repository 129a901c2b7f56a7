package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Generated-style binding of layout/activity_webview: the views that the app uses. */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    /**
     * Binds no views. Only the root is kept, by the base class.
     */
    protected ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
