/*
 * Binding for the activity_tik_tok layout: the constructor looks up a back button, a link field,
 * three further buttons and four image views, once each, from the root view.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;

/** Generated-style binding of layout/activity_tik_tok: the views that the app uses. */
public abstract class ActivityTikTokBinding extends ViewDataBinding {
    /**
     * Buttons and the text field come first, then image1 to image4; the order of the lookups below
     * follows this list.
     */
    public final Button imBack;
    public final EditText etText;
    public final Button tvWithMark;
    public final Button tvWithoutMark;
    public final Button LLOpenTikTok;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;

    protected ActivityTikTokBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of observed local fields, zero here, because this
        // binding only holds views.
        super(bindingComponent, root, 0);
        // Each lookup returns null if the layout lacks the id, and that null then stays in the
        // final field.
        imBack = root.findViewById(R.id.imBack);
        etText = root.findViewById(R.id.etText);
        tvWithMark = root.findViewById(R.id.tvWithMark);
        tvWithoutMark = root.findViewById(R.id.tvWithoutMark);
        LLOpenTikTok = root.findViewById(R.id.LLOpenTikTok);
        image1 = root.findViewById(R.id.image1);
        image2 = root.findViewById(R.id.image2);
        image3 = root.findViewById(R.id.image3);
        image4 = root.findViewById(R.id.image4);
    }
}
