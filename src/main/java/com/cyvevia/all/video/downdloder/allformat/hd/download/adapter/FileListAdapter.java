/*
 * RecyclerView adapter over a list of saved files. Each row shows a Glide thumbnail of the file
 * and, for videos, a play mark. Taps are passed to the FileListClick given to the constructor,
 * along with the row's position and file.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.ItemsFileViewBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.interfaces.FileListClick;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import java.io.File;
import java.util.List;

/**
 * One row per saved file, a play mark on videos; a tap is reported through FileListClick.
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {
    /**
     * The caller's list is kept as is, not copied, so any change to it must be followed by the
     * matching notify call.
     */
    private final List<File> files;
    private final FileListClick fileListClick;

    public FileListAdapter(List<File> files, FileListClick fileListClick) {
        this.files = files;
        this.fileListClick = fileListClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from items_file_view through DataBindingUtil.inflate; attachToParent is false
        // because RecyclerView attaches rows itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.items_file_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        File file = files.get(position);
        Glide.with(holder.itemView.getContext()).load(file).into(holder.binding.ivThumb);
        // Visibility is set both ways because holders are recycled; a holder that last showed a
        // video would otherwise keep its play mark.
        holder.binding.ivPlay.setVisibility(Utils.isVideo(file) ? View.VISIBLE : View.GONE);
        // The position is read at tap time, since the bound position goes stale after moves; it is
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> fileListClick.getPosition(holder.getAdapterPosition(), file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach ivThumb and ivPlay without looking
     * them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemsFileViewBinding binding;

        ViewHolder(ItemsFileViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
