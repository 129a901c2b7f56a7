/*
 * Binding for the main layout: the constructor looks up ten buttons from the root view, once each,
 * and keeps them in final fields for the host screen to wire.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;

/** Generated-style binding of layout/activity_main: the views that the app uses. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * The field names match the layout ids exactly, so renaming an id in the layout means renaming
     * the field and its lookup below.
     */
    public final Button rvTwitter;
    public final Button rvGallery;
    public final Button privacy;
    public final Button rvShareApp;
    public final Button rvRateApp;
    public final Button rvLikee;
    public final Button rvInsta;
    public final Button rvWhatsApp;
    public final Button rvTikTok;
    public final Button rvFB;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of observed local fields, zero here, because this
        // binding only holds views.
        super(bindingComponent, root, 0);
        // Each lookup returns null if the layout lacks the id, and that null then stays in the
        // final field.
        rvTwitter = root.findViewById(R.id.rvTwitter);
        rvGallery = root.findViewById(R.id.rvGallery);
        privacy = root.findViewById(R.id.privacy);
        rvShareApp = root.findViewById(R.id.rvShareApp);
        rvRateApp = root.findViewById(R.id.rvRateApp);
        rvLikee = root.findViewById(R.id.rvLikee);
        rvInsta = root.findViewById(R.id.rvInsta);
        rvWhatsApp = root.findViewById(R.id.rvWhatsApp);
        rvTikTok = root.findViewById(R.id.rvTikTok);
        rvFB = root.findViewById(R.id.rvFB);
    }
}
