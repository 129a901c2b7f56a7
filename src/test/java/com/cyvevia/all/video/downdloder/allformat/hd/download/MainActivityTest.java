/*
 * Robolectric tests of the home screen MainActivity and the screens around it. They cover the
 * tiles and their storage-permission gate; links arriving by share, notification or clipboard; the
 * share, rate and privacy buttons; the back flow through BackScreen; the disclaimer; and
 * DataBinderMapperImpl lookups. start builds MainActivity with or without storage permission, and
 * nextStarted reads the intent the activity tried to start. openFromTile chains the two so other
 * test classes, such as GalleryTest, can reach a screen. The @Before hook resets the shared
 * Utils.userAction counter, which back handling depends on.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.BackScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.DisclaimerActivity;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.FBScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.InstaScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.LikeeScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.MainActivity;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.SaveedScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.TikTokScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.TwitterScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.WhatsappScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.databinding.ActivityMainBinding;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.AppConfig;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These are granted by start and answered in this order in onRequestPermissionsResult, one
     * result per entry.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void resetCounter() {
        // Utils.userAction is static and outlives each test. Without this reset, a count left by
        // an earlier test could change whether back waits for an ad.
        Utils.userAction = 0;
    }

    static MainActivity start(Intent intent, boolean storageAllowed) {
        if (storageAllowed) {
            // When this is skipped the permission is not held, so a tile requests it instead of
            // opening its screen.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        // setup takes the activity through create, start and resume; a null intent gives a plain
        // launch.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        // Takes the next intent the activity passed to startActivity, or null when none is
        // pending; each call consumes one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a home tile with storage allowed and starts the screen it opens. */
    static <T extends Activity> T openFromTile(int tile, Class<T> screen) {
        MainActivity main = start(null, true);
        main.findViewById(tile).performClick();
        // The tile only produces an intent, so the target screen is built from that intent here,
        // as the system would start it.
        T opened = Robolectric.buildActivity(screen, nextStarted(main)).setup().get();
        // Runs posted main-thread work so the opened screen's fragments are attached before the
        // caller looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void startShowsTilesAndNativeAd() {
        // Storage is not granted here, so the tiles and the native ad must appear without it.
        MainActivity main = start(null, false);
        assertEquals("TikTok", ((Button) main.findViewById(R.id.rvTikTok)).getText().toString());
        FrameLayout nativeAd = main.findViewById(R.id.nativeAd);
        // After setup, the ad container must hold a UnifiedNativeAdView as its first child.
        assertTrue(nativeAd.getChildAt(0) instanceof UnifiedNativeAdView);
    }

    @Test
    public void tilesOpenTheirScreensWhenStorageIsAllowed() {
        MainActivity main = start(null, true);
        int[] tiles = {R.id.rvTikTok, R.id.rvInsta, R.id.rvFB, R.id.rvTwitter, R.id.rvLikee, R.id.rvWhatsApp, R.id.rvGallery};
        Class<?>[] screens = {TikTokScreen.class, InstaScreen.class, FBScreen.class, TwitterScreen.class,
                LikeeScreen.class, WhatsappScreen.class, SaveedScreen.class};
        // Tiles and screens are paired by index, so both arrays must list the same seven entries
        // in the same order.
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertOpens(screens[i], nextStarted(main));
        }
    }

    @Test
    public void tileWaitsForThePermissionAnswer() {
        MainActivity main = start(null, false);
        main.findViewById(R.id.rvGallery).performClick();
        // 105 is the request code of the storage request, and the answers below must carry the
        // same code to be handled.
        assertEquals(105, shadowOf(main).getLastRequestedPermission().requestCode);
        // Cleared so that no intent left over from the click is mistaken for a result of the
        // denial.
        shadowOf(main).clearNextStartedActivities();
        main.onRequestPermissionsResult(105, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A denial opens nothing.
        assertNull(nextStarted(main));
        main.onRequestPermissionsResult(105, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Granting then opens the screen of the tile that was tapped before the request.
        assertOpens(SaveedScreen.class, nextStarted(main));
    }

    @Test
    public void sharedAndNotifiedTextOpenTheMatchingScreen() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Look at this https://likee.video/@user/video/7 now");
        Intent likee = nextStarted(start(share, true));
        assertOpens(LikeeScreen.class, likee);
        // Only the link reaches the screen: the words around it in the shared text are dropped.
        assertEquals("https://likee.video/@user/video/7", likee.getStringExtra("CopyIntent"));

        // A Notification extra is handled like shared text, so an Instagram link opens InstaScreen
        // with the same CopyIntent extra.
        Intent notified = new Intent().putExtra("Notification", "https://www.instagram.com/p/abc/");
        Intent insta = nextStarted(start(notified, true));
        assertOpens(InstaScreen.class, insta);
        assertEquals("https://www.instagram.com/p/abc/", insta.getStringExtra("CopyIntent"));
    }

    @Test
    public void copiedPlatformLinkPostsNotificationUntilDestroyed() {
        // Kept as a controller so the activity can be destroyed later in the same test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "just some words"));
        // Text without a platform link posts no notification.
        assertEquals(0, shadowOf(notifications).size());
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "https://twitter.com/user/status/1"));
        // A copied platform link posts notification id 1, titled Copied text.
        Notification posted = shadowOf(notifications).getNotification(1);
        assertEquals("Copied text", posted.extras.getString(Notification.EXTRA_TITLE));

        // Once the activity is destroyed, clipboard changes must no longer post notifications.
        controller.destroy();
        // Clears the notification already posted, so the count below covers only new ones.
        notifications.cancelAll();
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "https://twitter.com/user/status/2"));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void shareRateAndPrivacyStartTheirIntents() {
        MainActivity main = start(null, true);
        main.findViewById(R.id.rvShareApp).performClick();
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with the store id query, ?id= followed by the package name.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + main.getPackageName()));

        main.findViewById(R.id.privacy).performClick();
        // The privacy button views the URL held in the privacy_policy string.
        assertEquals(Uri.parse(main.getString(R.string.privacy_policy)), nextStarted(main).getData());

        // No store app: rate falls back to the web page; with one, the market: link is opened.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + main.getPackageName());
        Uri market = Uri.parse("market://details?id=" + main.getPackageName());
        // At first only the web page has a handler, so the first tap must fall back to it.
        handle(web);
        main.findViewById(R.id.rvRateApp).performClick();
        assertEquals(web, nextStarted(main).getData());
        // Once the market link has a handler too, the next tap must open it instead of the web
        // page.
        handle(market);
        main.findViewById(R.id.rvRateApp).performClick();
        assertEquals(market, nextStarted(main).getData());
    }

    /**
     * Registers a made-up app that resolves a VIEW intent for exactly this URI, so the package
     * manager reports a handler for it.
     */
    private static void handle(Uri uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), info);
    }

    @Test
    public void backOpensBackScreenAtOnceThenAfterTheAd() {
        MainActivity main = start(null, true);
        // With userAction at 0 no ad is due: back starts BackScreen at once and finishes the home
        // screen.
        main.onBackPressed();
        assertOpens(BackScreen.class, nextStarted(main));
        assertTrue(main.isFinishing());

        MainActivity again = start(null, true);
        // At a count of 2, back does not start BackScreen straight away.
        Utils.userAction = 2;
        again.onBackPressed();
        // Nothing is started before the main looper runs its posted work.
        assertNull(nextStarted(again));
        // Running the looper lets the deferred step start BackScreen and finish the home screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(BackScreen.class, nextStarted(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void backScreenLeavesOrGoesHome() {
        // btnHome returns to MainActivity and closes BackScreen.
        BackScreen home = Robolectric.setupActivity(BackScreen.class);
        home.findViewById(R.id.btnHome).performClick();
        assertOpens(MainActivity.class, nextStarted(home));
        assertTrue(home.isFinishing());

        BackScreen exit = Robolectric.setupActivity(BackScreen.class);
        exit.findViewById(R.id.btnExit).performClick();
        // btnExit only finishes BackScreen and starts nothing.
        assertNull(nextStarted(exit));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void disclaimerStoresThatItWasRead() {
        MainActivity main = start(null, true);
        // navToDisclaimer is called directly rather than through a view.
        main.navToDisclaimer();
        Intent intent = nextStarted(main);
        assertOpens(DisclaimerActivity.class, intent);
        DisclaimerActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class, intent).setup().get();
        disclaimer.findViewById(R.id.btnConfirm).performClick();
        // The confirmation is read back from AppConfig's shared instance, not from the activity.
        assertTrue(AppConfig.getInstance().getDisclaimerRead());
        assertTrue(disclaimer.isFinishing());
    }

    @Test
    public void mapperBindsOnlyItsLayoutsWithTheirTags() {
        // The mapper turns a layout id into its binding, checked against the tag on the root view.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_main, null);
        // A root inflated through LayoutInflater, not DataBindingUtil, still carries the tag the
        // mapper checks.
        ActivityMainBinding binding = (ActivityMainBinding) mapper.getDataBinder(null, root, R.layout.activity_main);
        assertEquals(R.id.rvTikTok, binding.rvTikTok.getId());
        // getLayoutId maps a tag string back to its layout id.
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout/activity_main_0"));

        // custom_tab is not mapped: it yields no binder and layout id 0.
        assertNull(mapper.getDataBinder(null, root, R.layout.custom_tab));
        assertEquals(0, mapper.getLayoutId("layout/custom_tab_0"));
        // A tag naming another layout makes the lookup for activity_main throw
        // IllegalArgumentException.
        root.setTag("layout/activity_likee_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_main));
    }
}
