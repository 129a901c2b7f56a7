/*
 * Checks TikTokScreen through Robolectric: how its link field is prefilled, what each download
 * button does with pages served by PageServer, the toasts for bad input, the open-app tile and the
 * back button. Each test opens the screen with a CopyIntent extra and drives it by setting the
 * field and clicking a view. Results are read back from the shadow DownloadManager, dialogs and
 * toasts.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.TikTokScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import static com.cyvevia.all.video.downdloder.allformat.hd.download.PageServer.awaitDownload;
import static com.cyvevia.all.video.downdloder.allformat.hd.download.PageServer.downloads;
import static com.cyvevia.all.video.downdloder.allformat.hd.download.PageServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TikTokScreenTest {
    /**
     * Utils.userAction is static and survives from one test to the next; resetting it keeps the
     * back test's first click below the interstitial threshold.
     */
    @Before
    public void resetCounter() {
        Utils.userAction = 0;
    }

    /**
     * An empty CopyIntent means nothing was handed on, so the clipboard decides what the field
     * holds.
     */
    static TikTokScreen open(String copied) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TikTokScreen.class).putExtra("CopyIntent", copied);
        return Robolectric.buildActivity(TikTokScreen.class, intent).setup().get();
    }

    static String field(TikTokScreen screen) {
        return ((EditText) screen.findViewById(R.id.etText)).getText().toString();
    }

    static String videoPage(String contentUrl) {
        return "<html><head><script id=\"videoObject\" type=\"application/ld+json\">{\"contentUrl\":\""
                + contentUrl + "\"}</script><script id=\"__NEXT_DATA__\">{}</script></head></html>";
    }

    /**
     * Any background work the click starts still has to be awaited by the caller.
     */
    static void type(TikTokScreen screen, String link, int button) {
        ((EditText) screen.findViewById(R.id.etText)).setText(link);
        screen.findViewById(button).performClick();
    }

    @Test
    public void pastesTheHandedOnOrCopiedTikTokLink() {
        // The extra wins; with it empty, a TikTok link on the clipboard is taken, while a link to
        // another site leaves the field empty.
        assertEquals("https://www.tiktok.com/@a/video/1", field(open("https://www.tiktok.com/@a/video/1")));
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.tiktok.com/@b/video/2"));
        assertEquals("https://www.tiktok.com/@b/video/2", field(open("")));
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://example.com/other"));
        assertEquals("", field(open("")));
    }

    @Test
    public void withWatermarkDownloadsTheContentUrl() throws Exception {
        try (PageServer server = new PageServer()) {
            String video = server.url("www.tiktok.com", "/video.mp4");
            server.serve("/@user/video/1", videoPage(video));
            TikTokScreen screen = open("");
            type(screen, server.url("www.tiktok.com", "/@user/video/1"), R.id.tvWithMark);
            // The progress dialog is up as soon as the click returns, and it is gone once the
            // download is queued.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDownloadManager.ShadowRequest request = awaitDownload(0);
            assertEquals(video, request.getUri().toString());
            // The file lands under Download/, then the TikTok folder name, then tiktok_ and
            // digits, for example tiktok_123.mp4.
            assertTrue(request.getDestination().getPath().matches(".*/Download/" + Utils.RootDirectoryTikTok + "tiktok_\\d+\\.mp4"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void withoutWatermarkDownloadsThePlayUrlOfTheVideoId() throws Exception {
        try (PageServer server = new PageServer()) {
            server.serve("/@user/video/2", videoPage(server.url("www.tiktok.com", "/player")))
                    .serve("/player", "<p>player</p>\nid vid:ab12-c%2F end");
            TikTokScreen screen = open("");
            type(screen, server.url("www.tiktok.com", "/@user/video/2"), R.id.tvWithoutMark);
            // The player text holds vid:ab12-c%2F and the expected id is ab12c, placed in the
            // musical.ly play URL; the field is cleared afterwards.
            assertEquals("http://api2.musical.ly/aweme/v1/play/?video_id=ab12c", awaitDownload(0).getUri().toString());
            assertEquals("", field(screen));
        }
    }

    @Test
    public void wrongLinksAndPagesStartNoDownload() throws Exception {
        // The first three clicks need no server: empty text gives enter_url, while text that is
        // not a link and a non-TikTok host both give enter_valid_url.
        TikTokScreen screen = open("");
        type(screen, "", R.id.tvWithMark);
        assertEquals(screen.getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        type(screen, "not a link", R.id.tvWithMark);
        assertEquals(screen.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        type(screen, "https://www.example.com/@user/video/3", R.id.tvWithMark);
        assertEquals(screen.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        try (PageServer server = new PageServer()) {
            server.serve("/@user/video/4", "<html><body>no video here</body></html>");
            type(screen, server.url("www.tiktok.com", "/@user/video/4"), R.id.tvWithMark);
            Dialog progress = ShadowDialog.getLatestDialog();
            // The page has no videoObject, so the work ends with the dialog closed and nothing
            // queued.
            idleUntil(() -> !progress.isShowing());
            assertFalse(progress.isShowing());
            assertEquals(0, downloads().getRequestCount());
        }
    }

    @Test
    public void openTikTokLaunchesTheAppOrToasts() {
        TikTokScreen screen = open("");
        screen.findViewById(R.id.LLOpenTikTok).performClick();
        assertEquals(screen.getString(R.string.app_not_available), ShadowToast.getTextOfLatestToast());

        ComponentName tiktok = new ComponentName("com.zhiliaoapp.musically", "com.zhiliaoapp.musically.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // Registering a launcher activity under that package lets the package manager give a
        // launch intent, so the second click starts it instead of toasting.
        shadowOf(packageManager).addActivityIfNotPresent(tiktok);
        shadowOf(packageManager).addIntentFilterForActivity(tiktok, launcher);
        screen.findViewById(R.id.LLOpenTikTok).performClick();
        assertEquals(tiktok, shadowOf(screen).getNextStartedActivity().getComponent());
    }

    @Test
    public void backLeavesThroughTheInterstitialOnceTheCounterPassesTwo() {
        TikTokScreen screen = open("");
        screen.findViewById(R.id.imBack).performClick();
        assertTrue(screen.isFinishing());

        TikTokScreen again = open("");
        // At 2 the click goes through the stub interstitial, whose close is posted to the main
        // looper; the screen finishes only once that runs.
        Utils.userAction = 2;
        again.findViewById(R.id.imBack).performClick();
        assertFalse(again.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
    }
}
