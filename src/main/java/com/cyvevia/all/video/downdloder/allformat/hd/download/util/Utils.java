/*
 * Static helpers shared by the screens: per-platform folders below the public Download folder,
 * listing of saved media, toasts, one progress dialog, and handing downloads to DownloadManager.
 * startDownload saves into Download/<root><name>, and getFolder resolves the same root against the
 * same Download folder, so the gallery tabs list what was downloaded. userAction and
 * progressDialog are static and shared by every caller in the process.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Utils {
    /**
     * Counts the user's actions across screens; past 2 a screen with ads shows its interstitial.
     */
    public static int userAction = 0;

    /**
     * Each platform's folder, as a path below the public Download folder.
     */
    public static final String RootDirectoryTikTok = "AllVideoDownloader/TikTok/";
    public static final String RootDirectoryFacebook = "AllVideoDownloader/Facebook/";
    public static final String RootDirectoryInsta = "AllVideoDownloader/Instagram/";
    public static final String RootDirectoryTwitter = "AllVideoDownloader/Twitter/";
    public static final String RootDirectoryLikee = "AllVideoDownloader/Likee/";
    public static final String RootDirectoryWhatsapp = "AllVideoDownloader/Whatsapp/";

    /**
     * At most one dialog is tracked: showProgressDialog replaces it and hideProgressDialog clears
     * it.
     */
    private static ProgressDialog progressDialog;

    public static File getFolder(String rootDirectory) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), rootDirectory);
    }

    public static void createFileFolder() {
        for (String rootDirectory : new String[]{RootDirectoryTikTok, RootDirectoryFacebook, RootDirectoryInsta,
                RootDirectoryTwitter, RootDirectoryLikee, RootDirectoryWhatsapp}) {
            // mkdirs also creates the shared AllVideoDownloader parent. Its false result, for a
            // folder that already exists or cannot be made, is not checked.
            getFolder(rootDirectory).mkdirs();
        }
    }

    /**
     * The images and videos of a folder, newest first; empty when the folder does not exist.
     */
    public static List<File> getMediaFiles(File folder) {
        List<File> files = new ArrayList<>();
        // listFiles returns null for a missing folder or a non-directory, and the check below
        // turns that into an empty list.
        File[] all = folder.listFiles();
        if (all != null) {
            // Sorts by modification time, descending: a file at 2,000,000 ms comes before one at
            // 1,000,000 ms, as GalleryTest expects.
            Arrays.sort(all, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : all) {
                // matches needs the whole lower-cased name to fit, so photo.JPG is kept but
                // photo.jpg.txt is dropped.
                if (isVideo(file) || file.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|webp)")) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    public static boolean isVideo(File file) {
        return file.getName().toLowerCase().endsWith(".mp4");
    }

    public static void setToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showProgressDialog(Activity activity) {
        // Any dialog still showing is dismissed first, so repeated calls never leave an earlier
        // dialog on screen with no reference left to close it.
        hideProgressDialog(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Hands the download to the system's DownloadManager, into Download/<rootDirectory>/<fileName>.
     */
    public static void startDownload(String downloadPath, String rootDirectory, Context context, String fileName) {
        // DownloadManager.Request accepts only http and https URIs.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadPath));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // rootDirectory is concatenated straight onto fileName, so it must end in a slash. For
        // example, RootDirectoryInsta plus instagram_1.jpg gives
        // Download/AllVideoDownloader/Instagram/instagram_1.jpg.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, rootDirectory + fileName);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The toast means the request was queued, not that it finished; completion shows only in
        // the system notification.
        setToast(context, context.getString(R.string.download_started));
    }
}
