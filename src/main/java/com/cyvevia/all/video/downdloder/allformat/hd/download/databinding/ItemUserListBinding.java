package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Generated-style binding of layout/item_user_list: the views that the app uses. */
public abstract class ItemUserListBinding extends ViewDataBinding {
    /**
     * Holds no views: the layout goes through data binding only to get its root.
     */
    protected ItemUserListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
