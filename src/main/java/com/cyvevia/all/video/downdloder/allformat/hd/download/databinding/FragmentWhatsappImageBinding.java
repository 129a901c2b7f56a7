/*
 * Binding for a list screen that exposes its RecyclerView and its empty-state TextView as fields.
 * Both are looked up by id once, in the constructor.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;

/** Generated-style binding of layout/fragment_whatsapp_image: the views that the app uses. */
public abstract class FragmentWhatsappImageBinding extends ViewDataBinding {
    public final RecyclerView rvFileList;
    public final TextView tvNoResult;

    protected FragmentWhatsappImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById gives null for an id that root lacks, so both fields are set only for a
        // layout containing rvFileList and tvNoResult.
        rvFileList = root.findViewById(R.id.rvFileList);
        tvNoResult = root.findViewById(R.id.tvNoResult);
    }
}
