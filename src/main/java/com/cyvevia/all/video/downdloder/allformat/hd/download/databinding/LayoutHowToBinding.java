package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Generated-style binding of layout/layout_how_to: the views that the app uses. */
public abstract class LayoutHowToBinding extends ViewDataBinding {
    /**
     * Holds no views: the layout goes through data binding only to get its root.
     */
    protected LayoutHowToBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
