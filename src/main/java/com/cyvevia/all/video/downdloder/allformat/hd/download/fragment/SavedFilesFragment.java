/*
 * Shows the media of one platform folder as a two-column grid and opens a tapped file in
 * FullViewActivity. Subclasses choose the folder by passing a Utils root path to the constructor.
 * onCreateView inflates the layout and keeps the binding. onResume then reads the folder again and
 * installs a new adapter, which calls back into getPosition with the tapped file.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.FullViewActivity;
import com.cyvevia.all.video.downdloder.allformat.hd.download.adapter.FileListAdapter;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.FragmentHistoryBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.interfaces.FileListClick;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import java.io.File;
import java.util.List;

/**
 * A gallery tab: the saved files of one platform's folder, newest first; a tap opens the file.
 */
public abstract class SavedFilesFragment extends Fragment implements FileListClick {
    private final String rootDirectory;
    private FragmentHistoryBinding historyBinding;

    SavedFilesFragment(String rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        historyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        historyBinding.rvFileList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        return historyBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreateView picks up files downloaded while another
        // screen was in front. It relies on historyBinding having been set by onCreateView.
        List<File> files = Utils.getMediaFiles(Utils.getFolder(rootDirectory));
        historyBinding.rvFileList.setAdapter(new FileListAdapter(files, this));
        // A missing folder gives an empty list, which shows the no-result text.
        historyBinding.tvNoResult.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getPosition(int position, File file) {
        Intent intent = new Intent(getActivity(), FullViewActivity.class);
        // The path goes under the key file, which GalleryTest reads back.
        intent.putExtra("file", file.getAbsolutePath());
        startActivity(intent);
    }
}
