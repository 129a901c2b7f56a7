/*
 * Lets the user paste a page link, fetches that page, pulls the video address out of its embedded
 * JSON, and hands it to Utils.startDownload. The two download buttons set withWaterMark and then
 * call getData, which checks the host and starts GetTikTokData on a background thread.
 * GetTikTokData either downloads the address straight away or stores it in url and starts
 * GetDownloadLinkWithoutWatermark, which scans a second page through withoutWatermark. The static
 * Utils.userAction counter is shared by every tap handler and the back key, and it decides when
 * the interstitial ad is shown. Two native ads are loaded into separate frames when the screen
 * opens.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.api.CommonClassForAPI;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.ActivityTikTokBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Holds the link being processed in url between the two background tasks, so only one download
 * chain should run at a time.
 */
public class TikTokScreen extends AppCompatActivity {

    CommonClassForAPI commonClassForAPI;
    private String url;
    private ClipboardManager clipboardManager;
    /**
     * Set in onCreate and again in onResume, and used by the background tasks to show toasts and
     * dialogs.
     */
    TikTokScreen context;
    /**
     * Chosen by whichever download button was tapped last, and read by GetTikTokData once the page
     * has been fetched.
     */
    boolean withWaterMark = true;
    private ActivityTikTokBinding tikTokBinding;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before viewsInitialization, because every listener there is
        // attached to a bound view.
        tikTokBinding = DataBindingUtil.setContentView(this, R.layout.activity_tik_tok);
        // Assigned before viewsInitialization, which calls getSystemService on it.
        context = TikTokScreen.this;
        commonClassForAPI = CommonClassForAPI.getInstance(this);
        Utils.createFileFolder();
        viewsInitialization();

        MobileAds.initialize(this);
        // The interstitial is loaded once here, and each handler checks isLoaded before showing
        // it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        loadNativeAd();
        loadNativeAd2();

        Glide.with(context).load(R.drawable.tt1).into(tikTokBinding.image1);
        Glide.with(context).load(R.drawable.tt2).into(tikTokBinding.image2);
        Glide.with(context).load(R.drawable.tt3).into(tikTokBinding.image3);
        Glide.with(context).load(R.drawable.tt4).into(tikTokBinding.image4);
    }

    private void viewsInitialization() {
        clipboardManager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);

        tikTokBinding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap adds one to the shared counter, so the ad can show on the third action.
                // For example, the counter goes 1, 2, 3, and only at 3 is the test "> 2" true and
                // the counter reset to 0.
                Utils.userAction++;
                if (Utils.userAction > 2) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        Utils.userAction = 0;
                    } else {
                        onBackPressed();
                    }
                    // When the ad is closed, onBackPressed runs with the counter at 0. It becomes
                    // 1, which is not above 2, so the screen closes normally.
                    interstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            // Code to be executed when the interstitial ad is closed.
                            onBackPressed();
                        }
                    });
                } else {
                    onBackPressed();
                }
            }
        });
        tikTokBinding.tvWithMark.setOnClickListener(v -> {
            Utils.userAction++;
            // The flag is set before getData, because getData's task reads it only after the page
            // arrives.
            withWaterMark = true;
            String text = tikTokBinding.etText.getText().toString();
            // An empty field shows a toast and is not counted as a URL. Anything else must match
            // Patterns.WEB_URL before getData runs its own host check.
            if (text.equals("")) {
                Utils.setToast(context, getResources().getString(R.string.enter_url));
            } else {
                if (!Patterns.WEB_URL.matcher(text).matches()) {
                    Utils.setToast(context, getResources().getString(R.string.enter_valid_url));
                } else {
                    getData();
                    // The ad is shown after the fetch has started, so the download runs while the
                    // ad is on screen.
                    if (Utils.userAction > 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            Utils.userAction = 0;
                        }
                    }
                }
            }
        });
        tikTokBinding.tvWithoutMark.setOnClickListener(v -> {
            Utils.userAction++;
            // This listener is the same as the one above, except that it clears the flag so the
            // watermark-free path is used.
            withWaterMark = false;
            String text = tikTokBinding.etText.getText().toString();
            if (text.equals("")) {
                Utils.setToast(context, getResources().getString(R.string.enter_url));
            } else {
                if (!Patterns.WEB_URL.matcher(text).matches()) {
                    Utils.setToast(context, getResources().getString(R.string.enter_valid_url));
                } else {
                    getData();
                    if (Utils.userAction > 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            Utils.userAction = 0;
                        }
                    }
                }
            }
        });
        tikTokBinding.LLOpenTikTok.setOnClickListener(v -> {
            Utils.userAction++;
            // The first package is tried first and the second only if the first is not installed.
            // If neither is installed, a toast is shown.
            Intent LaunchIntent = context.getPackageManager()
                    .getLaunchIntentForPackage("com.zhiliaoapp.musically.go");
            Intent LaunchIntent2 = context.getPackageManager()
                    .getLaunchIntentForPackage("com.zhiliaoapp.musically");
            if (LaunchIntent != null) {
                context.startActivity(LaunchIntent);
            } else if (LaunchIntent2 != null) {
                context.startActivity(LaunchIntent2);
            } else {
                Utils.setToast(context, getResources().getString(R.string.app_not_available));
            }
        });
    }

    /**
     * Fetches and parses the page on a worker thread, then reads two script blocks on the UI
     * thread to find the video address.
     */
    class GetTikTokData extends AsyncTask<String, Void, Document> {

        Document tikDoc;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Document doInBackground(String... params) {

            try {
                // On an IOException, tikDoc stays null and null is returned.
                tikDoc = Jsoup.connect(params[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("ContentValues", "doInBackground: Error");
            }

            return tikDoc;
        }

        @Override
        protected void onPostExecute(Document document) {

            // Hides the dialog that getData showed, before any parsing. The dialog is gone on
            // every outcome, including errors.
            Utils.hideProgressDialog(context);

            try {
                // Jsoup's last() returns null when no script tag matches. A page missing either
                // tag, or a null document from a failed fetch, lands in the NullPointerException
                // catch below, which shows an error toast, and no download starts.
                String videoJson = document.select("script[id=\"videoObject\"]").last().html();
                String videoJson2 = document.select("script[id=\"__NEXT_DATA__\"]").last().html();

                // An empty videoObject script ends the task with no download and no toast.
                if (!videoJson.equals("")) {
                    try {
                        JSONObject info = new JSONObject(videoJson);
                        // Both blocks must be valid JSON. A malformed __NEXT_DATA__ block throws
                        // into the catch below, even though only the first block's contentUrl is
                        // used.
                        JSONObject info2 = new JSONObject(videoJson2);

                        // Stored in the field rather than a local variable, because
                        // GetDownloadLinkWithoutWatermark reads url later.
                        url = info.getString("contentUrl");

                        if (withWaterMark) {
                            // The file name uses the current time in milliseconds, giving names
                            // such as tiktok_1234.mp4.
                            Utils.startDownload(url, Utils.RootDirectoryTikTok, context, "tiktok_" + System.currentTimeMillis() + ".mp4");
                        } else {
                            new GetDownloadLinkWithoutWatermark().execute();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.setToast(context, getResources().getString(R.string.error_occurred));
                    }
                }
            } catch (NullPointerException ee) {
                ee.printStackTrace();
                Utils.setToast(context, getResources().getString(R.string.error_occurred));
            }
        }
    }

    /**
     * Builds a native ad request and, when an ad arrives, inflates native_ad_layout, fills it in
     * and puts it in the nativeAd frame.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_ad));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ad_layout, null);
                mapUnifiedNativeAdToLayout(unifiedNativeAd, adView);
                FrameLayout frameLayout = findViewById(R.id.nativeAd);
                // Clearing the frame first means a later ad replaces the earlier one instead of
                // stacking up.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Does the same as loadNativeAd, but the result goes into the nativeAd2 frame, so the two
     * slots fill on their own.
     */
    private void loadNativeAd2() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_ad));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ad_layout, null);
                mapUnifiedNativeAdToLayout(unifiedNativeAd, adView);
                FrameLayout frameLayout = findViewById(R.id.nativeAd2);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Registers each asset view with the ad view, then fills it or hides it.
     */
    private void mapUnifiedNativeAdToLayout(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.nativeMedia);
        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.nativeHeadline));
        adView.setAdvertiserView(adView.findViewById(R.id.nativeAdvertiser));
        adView.setIconView(adView.findViewById(R.id.nativeIcon));
        adView.setBodyView(adView.findViewById(R.id.nativeBody));
        adView.setPriceView(adView.findViewById(R.id.nativePrice));
        adView.setStoreView(adView.findViewById(R.id.nativeStore));
        adView.setCallToActionView(adView.findViewById(R.id.nativeAction));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Each optional asset that is null has its view set to GONE, so no empty slot takes up
        // space.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Called after every asset view has been registered and filled, so the ad is attached to a
        // complete layout.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Reads the page line by line into one growing buffer and builds a play address from the id
     * found after "vid:".
     */
    public String withoutWatermark(String urlString) {
        HttpURLConnection connection = null;
        try {
            URL pageUrl = new URL(urlString);

            connection = (HttpURLConnection) pageUrl.openConnection();

            connection.setRequestMethod("GET");
            connection.connect();

            // The status code is read but not checked. An error status makes getInputStream throw,
            // which lands in the outer catch.
            connection.getResponseCode();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            String line;
            StringBuffer realurlString = new StringBuffer();

            while ((line = reader.readLine()) != null) {
                realurlString.append(line);
                // The whole buffer is searched after each line, so a marker split across two lines
                // is still found.
                if (realurlString.toString().contains("vid:")) {

                    try {
                        // indexOf finds the first "vid:" in the buffer, so later matches are never
                        // used.
                        String firstData = realurlString.substring(realurlString.indexOf("vid:"));
                        String filteredVideo_id = firstData.substring(0, 4);
                        if (!filteredVideo_id.equals("vid:")) {
                            continue;
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                        continue;
                    }

                    // The video id runs from after "vid:" up to the next '%'
                    String vid = realurlString.substring(realurlString.indexOf("vid:"));
                    // If no '%' has arrived yet, reading continues, and the next lines may supply
                    // it.
                    if (!vid.contains("%")) {
                        continue;
                    }
                    // Keeps only ASCII letters and digits between "vid:" and the first '%'. For
                    // example, "vid:ab_c12%22" gives "abc12".
                    String videoData = vid.substring(4, vid.indexOf("%")).replaceAll("[^A-Za-z0-9]", "").trim();
                    return "http://api2.musical.ly/aweme/v1/play/?video_id=" + videoData;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the connection and its stream on every path, the early return included.
            if (connection != null) {
                connection.disconnect();
            }
        }
        // An empty string is returned when the page never contains "vid:" followed by a '%', or
        // when any step of the request or parsing throws.
        return "";
    }

    /**
     * Fills the input field from the launching intent's "CopyIntent" extra or, if that extra is
     * empty, from the clipboard. The text is used only when it contains "tiktok.com".
     */
    private void pasteCopiedData() {
        try {
            // The field is cleared first, so a resume with no matching link leaves it empty.
            tikTokBinding.etText.setText("");
            String link = getIntent().getStringExtra("CopyIntent");
            if (link.equals(""))
            {
                if (clipboardManager.hasPrimaryClip()) {
                    // Both branches read the first clip item's text and apply the same
                    // "tiktok.com" check.
                    if (!(clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
                        if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("tiktok.com"))
                            tikTokBinding.etText.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                    } else {
                        ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                        if (item.getText().toString().contains("tiktok.com"))
                            tikTokBinding.etText.setText(item.getText().toString());
                    }
                }
            } else
            {
                if (link.contains("tiktok.com")) {
                    tikTokBinding.etText.setText(link);
                }
            }
        } catch (Exception e) {
            // Any failure while reading the extra or the clipboard is swallowed, leaving the field
            // empty.
            e.printStackTrace();
        }
    }

    /**
     * Parses the field as a URL and starts the page fetch only for a matching host. A progress
     * dialog covers the fetch.
     */
    private void getData() {

        try {

            // Makes sure the download folder exists before a download can start.
            Utils.createFileFolder();
            URL pageUrl = new URL(tikTokBinding.etText.getText().toString());
            String host = pageUrl.getHost();

            // Only hosts containing "tiktok.com" start a fetch. A URL that fails to parse, such as
            // one without a scheme, is caught below with the same toast.
            if (host.contains("tiktok.com")) {
                Utils.showProgressDialog(context);
                new GetTikTokData().execute(tikTokBinding.etText.getText().toString());
            } else {
                Utils.setToast(context, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.setToast(context, getResources().getString(R.string.enter_valid_url));
        }
    }

    /**
     * Runs withoutWatermark on the stored url off the UI thread, then starts the download with
     * whatever address it returns.
     */
    private class GetDownloadLinkWithoutWatermark extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Stays null if withoutWatermark throws. withoutWatermark catches its own errors and
         * returns an empty string instead.
         */
        String resp;

        @Override
        protected String doInBackground(String... params) {
            try {
                // The task's params are ignored, and the address comes from the url field that
                // GetTikTokData set.
                resp = withoutWatermark(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // The result is passed on unchecked, so an empty string reaches
                // Utils.startDownload when no id was found.
                Utils.startDownload(result, Utils.RootDirectoryTikTok, context, "tiktok_" + System.currentTimeMillis() + ".mp4");
                // Clearing url and the field after the download starts stops the same link from
                // being reused.
                url = "";
                tikTokBinding.etText.setText("");
            } catch (Exception e) {
                Utils.setToast(context, getResources().getString(R.string.error_occurred));
            }
        }
    }

    public String getFilename(String url) {
        try {
            URL resource = new URL(url);
            return new File(resource.getPath()).getName() + ".mp4";
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A malformed URL falls back to a name made from the current time in milliseconds.
        return System.currentTimeMillis() + ".mp4";
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both fields are refreshed on every resume, before pasteCopiedData reads the clipboard.
        context = this;
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Runs on each return to the screen, so the field is refilled from the intent or the
        // clipboard every time.
        pasteCopiedData();
    }

    @Override
    public void onBackPressed() {

        // The back key shares the counter with the tap handlers, so back presses also count toward
        // showing the ad.
        Utils.userAction++;
        if (Utils.userAction > 2) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                Utils.userAction = 0;
            } else {
                super.onBackPressed();
            }
            // As with the back icon, closing the ad calls this method again with the counter
            // reset. The counter goes from 0 to 1, so super.onBackPressed runs.
            interstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
