/*
 * RecyclerView adapter over status files. Each row shows a Glide thumbnail. Its download button
 * copies the file byte for byte into the app's WhatsApp folder under the same name and reports the
 * result in a toast.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.ItemsWhatsappViewBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * One row per status; its download button copies the file into the app's WhatsApp folder.
 */
public class WhatsappStatusAdapter extends RecyclerView.Adapter<WhatsappStatusAdapter.ViewHolder> {
    /**
     * The caller's list is kept as is, not copied, so changes to it need the matching notify call.
     */
    private final List<File> statuses;

    public WhatsappStatusAdapter(List<File> statuses) {
        this.statuses = statuses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.items_whatsapp_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        File status = statuses.get(position);
        Context context = holder.itemView.getContext();
        Glide.with(context).load(status).into(holder.binding.ivThumb);
        holder.binding.tvDownload.setOnClickListener(v -> {
            // Ensures the folders exist first, since FileOutputStream fails if the parent
            // directory is missing.
            Utils.createFileFolder();
            // Same file name as the source, so saving a status twice overwrites the earlier copy,
            // because FileOutputStream truncates an existing file.
            File target = new File(Utils.getFolder(Utils.RootDirectoryWhatsapp), status.getName());
            // Try-with-resources closes both streams whether the copy ends normally or throws.
            try (InputStream in = new FileInputStream(status); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at end of file, which ends the loop. Each pass writes only the
                // bytes actually read, so the last partial buffer is not padded.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                // Reached only after the whole copy finishes; any IOException while opening,
                // reading or writing jumps to the error toast instead.
                Utils.setToast(context, context.getString(R.string.saved));
            } catch (IOException e) {
                Utils.setToast(context, context.getString(R.string.error_occurred));
            }
        });
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    /**
     * Holds the row's binding so the bind step can reach ivThumb and tvDownload directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemsWhatsappViewBinding binding;

        ViewHolder(ItemsWhatsappViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
