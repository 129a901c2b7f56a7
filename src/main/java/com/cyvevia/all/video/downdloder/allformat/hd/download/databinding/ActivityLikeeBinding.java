/*
 * Binding for the Likee screen's layout: the constructor looks up the back button, link field and
 * download button once, and LikeeScreen passes them to LinkDownloadScreen.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;

/** Generated-style binding of layout/activity_likee: the views that the app uses. */
public abstract class ActivityLikeeBinding extends ViewDataBinding {
    public final Button imBack;
    public final EditText etText;
    public final Button tvDownload;

    protected ActivityLikeeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout lacks the id, so each field is only as
        // reliable as the layout.
        imBack = root.findViewById(R.id.imBack);
        etText = root.findViewById(R.id.etText);
        tvDownload = root.findViewById(R.id.tvDownload);
    }
}
