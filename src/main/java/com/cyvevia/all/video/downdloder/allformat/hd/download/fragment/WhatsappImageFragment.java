/*
 * Shows, newest first, the images and .mp4 videos found in a fixed .Statuses folder under the
 * external storage root, as a two-column grid. The folder is read once in onCreateView, so files
 * added later appear only when the view is created again. When the folder is empty or missing, the
 * no-result text is shown instead of the list.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.adapter.WhatsappStatusAdapter;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.FragmentWhatsappImageBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import java.io.File;
import java.util.List;

/**
 * Lists the images and videos of WhatsApp's status folder, newest first.
 */
public class WhatsappImageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWhatsappImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_image, container, false);
        // This path is relative to the external storage root, not to the Download folder that
        // Utils.getFolder uses for saved files.
        List<File> statuses = Utils.getMediaFiles(
                new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses"));
        binding.rvFileList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvFileList.setAdapter(new WhatsappStatusAdapter(statuses));
        binding.tvNoResult.setVisibility(statuses.isEmpty() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
