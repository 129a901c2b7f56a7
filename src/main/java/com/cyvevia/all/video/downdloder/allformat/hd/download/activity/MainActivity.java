/*
 * Runs the home screen, which sends shared links, notification taps and button taps to download
 * screens, and shows a native ad and an interstitial. Launch-intent extras go through callText,
 * which looks for a known host substring and passes that screen's request code to getPermission.
 * getPermission either opens the screen at once when both storage permissions are held or requests
 * them, and onRequestPermissionsResult maps the same codes to the same screens. A clipboard
 * listener turns copied links into a notification that relaunches this activity with a
 * "Notification" extra, which callText then routes. The shared counter Utils.userAction decides
 * when the interstitial is shown.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.cyvevia.all.video.downdloder.allformat.hd.download.R;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.ActivityMainBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Self-reference set in onCreate and again in onResume; the nav methods, getPermission and
     * showNotification use it as their Context.
     */
    MainActivity context;
    /**
     * Loaded once in onCreate; every show is guarded by isLoaded() and by Utils.userAction being
     * above 2.
     */
    private InterstitialAd interstitialAd;

    /**
     * getPermission checks both and requests only the ones not yet granted.
     */
    String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE

    };
    ActivityMainBinding mainBinding;
    /**
     * Set in viewsInitialization and reassigned in onResume; onDestroy uses the latest value to
     * remove clipListener.
     */
    private ClipboardManager clipboardManager;
    /**
     * Kept in a field so onDestroy can unregister the same listener instance that was added.
     */
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;
    /**
     * CopyValue is what every nav method forwards as the "CopyIntent" extra; it is set from the
     * shared text or the text of a tapped notification, and other extras leave it as it is.
     */
    String CopyKey = "", CopyValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before viewsInitialization, which attaches click listeners to its
        // views.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        context = this;
        // Intent extras are handled here, before the ads below are created, so a screen can be
        // opened from a shared link before any ad loads.
        viewsInitialization();
        MobileAds.initialize(this);

        // The interstitial loads in the background; onClick and onBackPressed check isLoaded
        // before showing it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        loadNativeAd();

    }


    /**
     * Requests one native ad. When it arrives it is inflated from native_ad_layout, filled by
     * mapUnifiedNativeAdToLayout and placed as the only child of the nativeAd frame. Without a
     * failure callback, a failed load leaves the frame unchanged.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_ad));

        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.native_ad_layout, null);

                        mapUnifiedNativeAdToLayout(unifiedNativeAd, adView);

                        FrameLayout frameLayout = findViewById(R.id.nativeAd);
                        // Clearing first keeps at most one ad view in the frame if the callback
                        // runs more than once.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each asset view with the ad view and then fills it. Optional assets that come back
     * null have their view set to GONE rather than left empty, so the layout collapses around
     * them.
     */
    private void mapUnifiedNativeAdToLayout(UnifiedNativeAd adFromAdmob, UnifiedNativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.nativeMedia));
        adView.setHeadlineView(adView.findViewById(R.id.nativeHeadline));
        adView.setAdvertiserView(adView.findViewById(R.id.nativeAdvertiser));
        adView.setIconView(adView.findViewById(R.id.nativeIcon));
        adView.setBodyView(adView.findViewById(R.id.nativeBody));
        adView.setPriceView(adView.findViewById(R.id.nativePrice));
        adView.setStoreView(adView.findViewById(R.id.nativeStore));
        adView.setCallToActionView(adView.findViewById(R.id.nativeAction));

        ((TextView) adView.getHeadlineView()).setText(adFromAdmob.getHeadline());

        if (adFromAdmob.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(adFromAdmob.getAdvertiser());
        }

        if (adFromAdmob.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adFromAdmob.getIcon().getDrawable());
        }

        if (adFromAdmob.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(adFromAdmob.getBody());
        }

        if (adFromAdmob.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getPriceView()).setText(adFromAdmob.getPrice());
        }

        if (adFromAdmob.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getStoreView()).setText(adFromAdmob.getStore());
        }

        if (adFromAdmob.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) adView.getCallToActionView()).setText(adFromAdmob.getCallToAction());
        }


        // The ad is bound to the view only after all asset views are registered and filled.
        adView.setNativeAd(adFromAdmob);
    }


    public static List<String> urlExtraction(String text) {
        List<String> urls = new ArrayList<String>();
        // A scheme must be followed by at least one "//" or "\\" pair before the body characters.
        final String URL_REGEX = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
        Pattern p = Pattern.compile(URL_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(text);
        while (m.find()) {
            urls.add(text.substring(m.start(0), m.end(0)));
        }
        return urls;
    }

    /**
     * Called once from onCreate. It routes launch-intent extras, attaches the clipboard listener,
     * requests storage permissions on API 23+ with code 0, wires the buttons and calls
     * Utils.createFileFolder. Code 0 matches no branch in getPermission or
     * onRequestPermissionsResult, so that call only prompts for the permissions.
     */
    public void viewsInitialization() {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // Every extra key is fed to callText, not only EXTRA_TEXT; only EXTRA_TEXT and the
        // "Notification" extra set CopyValue, the link that the opened screen receives.
        if (context.getIntent().getExtras() != null) {
            for (String key : context.getIntent().getExtras().keySet()) {
                CopyKey = key;
                // Bundle.getString returns null for a non-string extra; callText then throws on
                // contains, and its own catch logs the exception.
                String msg = context.getIntent().getExtras().getString(CopyKey);

                if (CopyKey.equals(Intent.EXTRA_TEXT) || CopyKey.equals("Notification")) {
                    // Set before callText, so the whole message is what the opened screen receives
                    // unless callText narrows it to a URL.
                    CopyValue = msg;
                }
                // Every key is routed, so an intent whose several extras each match a host can
                // start more than one navigation.
                callText(msg);

            }
        }

        if (clipboardManager != null) {
            // The listener fires until onDestroy removes it; getPrimaryClip may be null or hold
            // non-text items, and any resulting exception is only logged.
            clipboardManager.addPrimaryClipChangedListener(clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    try {
                        // A null clip or a non-text item throws here, and the catch logs it
                        // instead of posting a notification.
                        String data = Objects.requireNonNull(clipboardManager.getPrimaryClip()
                                .getItemAt(0).getText()).toString();

                        showNotification(data);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Only API 23+ has runtime permissions, so older versions skip the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getPermission(0);

        }


        mainBinding.rvTwitter.setOnClickListener(this);
        mainBinding.rvGallery.setOnClickListener(this);
        mainBinding.privacy.setOnClickListener(this);
        mainBinding.rvShareApp.setOnClickListener(this);
        mainBinding.rvRateApp.setOnClickListener(this);
        mainBinding.rvLikee.setOnClickListener(this);
        mainBinding.rvInsta.setOnClickListener(this);
        mainBinding.rvWhatsApp.setOnClickListener(this);
        mainBinding.rvTikTok.setOnClickListener(this);
        mainBinding.rvFB.setOnClickListener(this);

        Utils.createFileFolder();


    }

    /**
     * Opens the system chooser with a plain-text message made of the app name and the store page
     * for this package.
     */
    public void shareApp() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The message ends with the store link built from this package name.
        String shareBody = "Let me recommend you this application\n\n"
                + getResources().getString(R.string.app_name) + "\n";
        shareBody = shareBody
                + "https://play.google.com/store/apps/details?id="
                + getApplicationContext().getPackageName();
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sendIntent, "Share using"));
    }

    /**
     * Tries the store app's market: URI first; if no activity handles it, opens the web page for
     * the same package.
     */
    public void rateUs() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public void privacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy))));
    }

    public void navToDisclaimer() {
        startActivity(new Intent(this, DisclaimerActivity.class));
    }

    /**
     * Picks a screen from the first host substring found, checked in a fixed order, so text with
     * several matches goes to the earliest branch. On API 23+ it passes that screen's code to
     * getPermission; on older versions it opens the screen directly. Text with no match does
     * nothing, and a null argument throws inside the try and is only logged.
     */
    private void callText(String clipboard) {
        try {

            // Only this branch narrows CopyValue to the first extracted URL. If there is none,
            // urls.get(0) throws, the empty catch swallows it and CopyValue keeps its earlier
            // value.
            if (clipboard.contains("likee")) {
                try {
                    List<String> urls = urlExtraction(clipboard);
                    CopyValue = urls.get(0);
                    Log.d("LIKEEEEE MAIN", CopyValue);

                } catch (Exception e) {
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermission(100);
                } else {
                    navTiLikee();

                }


            } else if (clipboard.contains("instagram.com")) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermission(101);

                } else {
                    navToInsta();

                }

            } else if (clipboard.contains("facebook.com")) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermission(104);

                } else {

                    navToFacbook();
                }


            } else if (clipboard.contains("tiktok.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermission(103);

                } else {

                    navToTikTok();
                }


            } else if (clipboard.contains("twitter.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermission(106);

                } else {

                    navToTwitter();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each nav method that takes a link passes the current CopyValue as "CopyIntent"; navToSaved
     * and navToWhatsApp pass no extra.
     */
    @SuppressLint("WrongConstant")
    public void navToTikTok() {

        Intent intent = new Intent(context, TikTokScreen.class);
        intent.putExtra("CopyIntent", CopyValue);
        startActivity(intent);

    }

    @SuppressLint("WrongConstant")
    public void navToFacbook() {

        Intent intent = new Intent(context, FBScreen.class);

        intent.putExtra("CopyIntent", CopyValue);
        startActivity(intent);

    }

    @SuppressLint("WrongConstant")
    public void navToTwitter() {

        Intent intent = new Intent(context, TwitterScreen.class);
        intent.putExtra("CopyIntent", CopyValue);
        startActivity(intent);

    }

    @SuppressLint("WrongConstant")
    public void navToSaved() {

        Intent intent = new Intent(context, SaveedScreen.class);
        startActivity(intent);

    }

    @SuppressLint("WrongConstant")
    public void navTiLikee() {

        Intent iike = new Intent(context, LikeeScreen.class);
        iike.putExtra("CopyIntent", CopyValue);
        startActivity(iike);

    }

    @SuppressLint("WrongConstant")
    public void navToInsta() {

        Intent intent = new Intent(context, InstaScreen.class);

        intent.putExtra("CopyIntent", CopyValue);
        startActivity(intent);

    }

    public void navToWhatsApp() {
        Intent instantWhats = new Intent(context, WhatsappScreen.class);
        startActivity(instantWhats);

    }

    /**
     * Posts a notification only when the copied text contains one of the five matched substrings.
     * Tapping it starts this activity with FLAG_ACTIVITY_CLEAR_TOP and the text under
     * "Notification", the key that viewsInitialization copies into CopyValue.
     */
    public void showNotification(String clipboard) {
        if (clipboard.contains("instagram.com") || clipboard.contains("facebook.com") ||
                clipboard.contains("tiktok.com") || clipboard.contains("twitter.com") || clipboard.contains("likee")) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Notification", clipboard);
            // Request code 0 with FLAG_ONE_SHOT, so this pending intent can be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only on API 26+. The app name serves as both channel id and name, and
            // the builder below uses the same id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = getResources().getString(R.string.app_name);
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(mChannel);

            }

            // A full-screen intent with high priority lets the notification open the activity
            // directly as well as appear in the shade.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, getResources().getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setColor(Color.BLACK)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentTitle("Copied text")
                    .setContentText(clipboard)
                    .setChannelId(getResources().getString(R.string.app_name))
                    .setFullScreenIntent(pendingIntent, true);

            // The fixed id 1 means each new notification replaces the previous one.
            notificationManager.notify(1, notificationBuilder.build());
        }

    }

    // Request codes 100-106 select the screen to open once storage permissions are granted
    private void getPermission(int PermissionCode) {
        // Collects only the permissions not yet granted. If any are missing, the request carries
        // PermissionCode and onRequestPermissionsResult resumes with it; otherwise the matching
        // screen opens now. Example: code 103 with both permissions held calls navToTikTok at
        // once.
        List<String> permissionsNeeded = new ArrayList<String>();

        for (String p : PERMISSIONS) {
            int result = ContextCompat.checkSelfPermission(context, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(p);
            }
        }
        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(context, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), PermissionCode);
        } else {
            if (PermissionCode == 100) {
                navTiLikee();
            } else if (PermissionCode == 101) {

                navToInsta();

            } else if (PermissionCode == 102) {

                navToWhatsApp();

            } else if (PermissionCode == 103) {

                navToTikTok();
            } else if (PermissionCode == 104) {

                navToFacbook();

            } else if (PermissionCode == 105) {

                navToSaved();
            } else if (PermissionCode == 106) {

                navToTwitter();

            }
        }

    }

    /**
     * Opens the screen for requestCode only when grantResults[0] is granted; a cancelled request
     * gives an empty array and opens nothing. Code 0 from viewsInitialization matches no branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                navTiLikee();


            }
        } else if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                navToInsta();

            }

        } else if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                navToWhatsApp();

            }
        } else if (requestCode == 103) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                navToTikTok();
            }
        } else if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                navToFacbook();

            }
        } else if (requestCode == 105) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                navToSaved();
            }
        } else if (requestCode == 106) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                navToTwitter();
            }
        }
    }

    /**
     * Every tap increments the shared Utils.userAction. On API 23+ the screen buttons go through
     * getPermission and skip the interstitial check. On older versions the screen opens, and once
     * the counter is above 2 and the ad is loaded, the ad is shown on top and the counter resets
     * to 0. Example: from 0, three taps raise it to 1, 2 and 3, and the third shows the ad.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rvShareApp:
                Utils.userAction++;
                shareApp();
                break;
            case R.id.rvRateApp:
                Utils.userAction++;
                rateUs();
                break;
            case R.id.rvTikTok:
                Utils.userAction++;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermission(103);
                } else {
                    navToTikTok();

                    // Checked after navigation, so the ad shows over the screen that was just
                    // started.
                    if (Utils.userAction > 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            Utils.userAction = 0;
                        }
                    }
                }
                break;
            case R.id.rvInsta:
                Utils.userAction++;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermission(101);
                } else {
                    navToInsta();

                    if (Utils.userAction > 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            Utils.userAction = 0;
                        }
                    }

                }
                break;
            case R.id.rvLikee:
                Utils.userAction++;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermission(100);
                } else {
                    navTiLikee();

                    if (Utils.userAction > 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            Utils.userAction = 0;
                        }
                    }
                }
                break;
            case R.id.rvTwitter:
                Utils.userAction++;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermission(106);
                } else {
                    navToTwitter();

                    if (Utils.userAction > 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            Utils.userAction = 0;
                        }
                    }

                }
                break;
            case R.id.rvFB:
                Utils.userAction++;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermission(104);
                } else {

                    navToFacbook();

                    if (Utils.userAction > 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            Utils.userAction = 0;
                        }
                    }
                }
                break;
            case R.id.rvWhatsApp:
                Utils.userAction++;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermission(102);
                } else {
                    navToWhatsApp();

                    if (Utils.userAction > 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            Utils.userAction = 0;
                        }
                    }

                }
                break;
            case R.id.rvGallery:
                Utils.userAction++;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermission(105);
                } else {
                    navToSaved();
                    if (Utils.userAction > 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            Utils.userAction = 0;
                        }
                    }

                }
                break;
            case R.id.privacy:
                Utils.userAction++;
                privacyPolicy();
                break;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes context and clipboardManager each time the activity resumes; onDestroy removes
        // clipListener through whichever manager was read last.
        context = this;
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops this activity's listener from posting notifications after it is
        // destroyed.
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(clipListener);
        }
    }

    /**
     * Counts the back press. Once the counter is above 2 and the ad is loaded, the ad is shown and
     * leaving waits until it closes; otherwise BackScreen opens and this activity finishes at
     * once. Example: the counter is 2, back raises it to 3, the loaded ad shows, the counter
     * becomes 0, and onAdClosed then opens BackScreen.
     */
    @Override
    public void onBackPressed() {

        Utils.userAction++;

        if (Utils.userAction > 2) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                Utils.userAction = 0;
            } else {
                Intent backScreen = new Intent(MainActivity.this, BackScreen.class);
                startActivity(backScreen);
                finish();
            }

            // The close listener is set after show(); on the ad path, closing the ad is what opens
            // BackScreen.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent backScreen = new Intent(MainActivity.this, BackScreen.class);
                    startActivity(backScreen);
                    finish();
                }
            });

        } else {
            Intent backScreen = new Intent(MainActivity.this, BackScreen.class);
            startActivity(backScreen);
            finish();
        }
    }


}
