/*
 * Binding for the gallery layout: the constructor looks up a back button, a TabLayout and a
 * ViewPager, once each, from the root view.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.google.android.material.tabs.TabLayout;

/** Generated-style binding of layout/activity_gallery: the views that the app uses. */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
    public final Button imBack;
    public final TabLayout tabs;
    public final ViewPager viewpager;

    protected ActivityGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The fields are final and filled only here, so a view with a missing id stays null for
        // the binding's lifetime.
        imBack = root.findViewById(R.id.imBack);
        tabs = root.findViewById(R.id.tabs);
        viewpager = root.findViewById(R.id.viewpager);
    }
}
