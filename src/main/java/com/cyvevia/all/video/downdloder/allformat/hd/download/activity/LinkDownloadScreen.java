/*
 * Base of the per-platform download screens. A subclass binds its layout and calls
 * viewsInitialization, which stores the platform settings and wires the back and download buttons.
 * A tap checks the text; getData then checks the link's host and starts GetPageData, which fetches
 * the page off the main thread and hands the og:video or og:image address to Utils.startDownload.
 * onResume reads etText and marker, so a subclass must call viewsInitialization in onCreate.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.activity;

import android.content.ClipboardManager;
import android.os.AsyncTask;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.net.URL;

/**
 * A download screen for a platform whose pages name their media in Open Graph tags: the link is
 * pasted on resume, checked, its page fetched behind the progress dialog and the media downloaded
 * into the platform's folder.
 */
public abstract class LinkDownloadScreen extends AppCompatActivity {
    private EditText etText;
    /**
     * marker is matched as a plain substring: getData matches it against the URL host, and
     * onResume against the whole link.
     */
    private String marker, rootDirectory, filePrefix;
    /**
     * Whether a page with no og:video is taken as a photo post, its og:image downloaded.
     */
    private boolean photoPosts;

    void viewsInitialization(View imBack, EditText etText, View download, String marker,
                             String rootDirectory, String filePrefix, boolean photoPosts) {
        this.etText = etText;
        this.marker = marker;
        this.rootDirectory = rootDirectory;
        this.filePrefix = filePrefix;
        this.photoPosts = photoPosts;
        Utils.createFileFolder();
        imBack.setOnClickListener(v -> onBackPressed());
        // Empty text gets its own message; any other text must match Patterns.WEB_URL before the
        // host is checked.
        download.setOnClickListener(v -> {
            Utils.userAction++;
            String text = etText.getText().toString();
            if (text.equals("")) {
                Utils.setToast(this, getString(R.string.enter_url));
            } else if (!Patterns.WEB_URL.matcher(text).matches()) {
                Utils.setToast(this, getString(R.string.enter_valid_url));
            } else {
                getData(text);
            }
        });
    }

    private void getData(String link) {
        try {
            if (new URL(link).getHost().contains(marker)) {
                Utils.showProgressDialog(this);
                new GetPageData().execute(link);
                // The return skips the toast; the dialog shown above is hidden again in
                // onPostExecute.
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Utils.setToast(this, getString(R.string.enter_valid_url));
    }

    class GetPageData extends AsyncTask<String, Void, Document> {
        @Override
        protected Document doInBackground(String... params) {
            try {
                // Runs on a background thread; any fetch failure yields null, which onPostExecute
                // turns into the error toast.
                return Jsoup.connect(params[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Document page) {
            LinkDownloadScreen screen = LinkDownloadScreen.this;
            Utils.hideProgressDialog(screen);
            // A missing tag gives an empty attribute, so a page with no og:video is treated the
            // same as a null page.
            String video = page == null ? "" : page.select("meta[property=og:video]").attr("content");
            // og:image is read only on screens built with photoPosts true.
            String image = page == null || !photoPosts ? "" : page.select("meta[property=og:image]").attr("content");
            // A video wins when both tags are present. The file extension follows the same choice:
            // twitter_<millis>.mp4 for a video, instagram_<millis>.jpg for an image.
            String media = video.isEmpty() ? image : video;
            if (media.isEmpty()) {
                Utils.setToast(screen, getString(R.string.error_occurred));
            } else {
                Utils.startDownload(media, rootDirectory, screen,
                        filePrefix + "_" + System.currentTimeMillis() + (video.isEmpty() ? ".jpg" : ".mp4"));
            }
        }
    }

    /**
     * Pastes the link that MainActivity handed on, else a copied one, when it is this platform's.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        String link = getIntent().getStringExtra("CopyIntent");
        // The intent's link is kept only if it contains the marker. Otherwise the first clipboard
        // item's text is tried, which is null for a non-text clip.
        if ((link == null || !link.contains(marker)) && clipboardManager.hasPrimaryClip()) {
            CharSequence copied = clipboardManager.getPrimaryClip().getItemAt(0).getText();
            link = copied == null ? null : copied.toString();
        }
        // Nothing is pasted unless the chosen link contains the marker, so the field keeps what
        // the user typed.
        if (link != null && link.contains(marker)) {
            etText.setText(link);
        }
    }

    @Override
    public void onBackPressed() {
        // Counts the back press in the shared Utils.userAction counter, just as a download tap
        // does.
        Utils.userAction++;
        super.onBackPressed();
    }
}
