/*
 * Robolectric tests of the link-based download screens for Facebook, Instagram, Twitter and Likee.
 * A local PageServer serves a post page whose Open Graph meta tag points to a media file. The
 * screen is opened on that link through the CopyIntent extra and its download button is clicked.
 * The test then checks the resulting DownloadManager request or the error toast. download drives a
 * screen, assertDownloaded checks the request's source and destination, and assertDownloadsVideo
 * combines the two for the og:video case.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.FBScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.InstaScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.LikeeScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.TwitterScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import static com.cyvevia.all.video.downdloder.allformat.hd.download.PageServer.awaitDownload;
import static com.cyvevia.all.video.downdloder.allformat.hd.download.PageServer.downloads;
import static com.cyvevia.all.video.downdloder.allformat.hd.download.PageServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LinkScreensTest {
    /** Serves a post page with these Open Graph tags, opens the screen on it as MainActivity does and downloads. */
    static void download(Class<? extends Activity> screen, String host, String property, String media) throws Exception {
        // try-with-resources closes the server once the screen has reacted, so each call starts
        // with its own server.
        try (PageServer server = new PageServer()) {
            // The meta content and the page link both come from server.url with the same host, so
            // assertDownloaded can expect that host in the request URI.
            server.serve("/post/1", "<html><head><meta property=\"" + property + "\" content=\""
                    + server.url(host, media) + "\"></head></html>");
            String link = server.url(host, "/post/1");
            // CopyIntent is the extra that MainActivity fills when it opens a screen for a shared
            // or notified link, as MainActivityTest checks.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("CopyIntent", link);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // The screen must have copied the link into its text field before the click reads it.
            assertEquals(link, ((EditText) activity.findViewById(R.id.etText)).getText().toString());
            activity.findViewById(R.id.tvDownload).performClick();
            // The wait ends on either outcome, a queued download or a toast, so the error case in
            // pageWithoutVideoToastsAnError returns as well.
            idleUntil(() -> downloads().getRequestCount() > 0 || ShadowToast.getLatestToast() != null);
        }
    }

    static void assertDownloaded(String host, String media, String folder, String name) throws Exception {
        // Index 0 is the first request the screen queued.
        ShadowDownloadManager.ShadowRequest request = awaitDownload(0);
        assertTrue(request.getUri().toString().matches("http://" + host + ":\\d+" + media));
        // folder is inserted literally and name is a regex. With facebook_\d+\.mp4, a path ending
        // in /Download/AllVideoDownloader/Facebook/facebook_123.mp4 fits.
        assertTrue(request.getDestination().getPath().matches(".*/Download/" + folder + name));
    }

    static void assertDownloadsVideo(Class<? extends Activity> screen, String host, String folder, String prefix) throws Exception {
        download(screen, host, "og:video", "/v.mp4");
        // The saved name must be the platform prefix, an underscore, digits and .mp4.
        assertDownloaded(host, "/v.mp4", folder, prefix + "_\\d+\\.mp4");
    }

    @Test
    public void facebookDownloadsTheVideo() throws Exception {
        assertDownloadsVideo(FBScreen.class, "www.facebook.com", Utils.RootDirectoryFacebook, "facebook");
    }

    @Test
    public void instagramDownloadsTheVideo() throws Exception {
        assertDownloadsVideo(InstaScreen.class, "www.instagram.com", Utils.RootDirectoryInsta, "instagram");
    }

    @Test
    public void twitterDownloadsTheVideo() throws Exception {
        assertDownloadsVideo(TwitterScreen.class, "twitter.com", Utils.RootDirectoryTwitter, "twitter");
    }

    @Test
    public void likeeDownloadsTheVideo() throws Exception {
        assertDownloadsVideo(LikeeScreen.class, "likee.video", Utils.RootDirectoryLikee, "likee");
    }

    @Test
    public void instagramPhotoPostDownloadsTheImage() throws Exception {
        download(InstaScreen.class, "www.instagram.com", "og:image", "/p.jpg");
        // The Instagram screen also takes an og:image page and saves the image under a .jpg name.
        assertDownloaded("www.instagram.com", "/p.jpg", Utils.RootDirectoryInsta, "instagram_\\d+\\.jpg");
    }

    @Test
    public void pageWithoutVideoToastsAnError() throws Exception {
        // The Facebook page offers only og:image here, and that must not start a download.
        download(FBScreen.class, "www.facebook.com", "og:image", "/p.jpg");
        assertEquals(0, downloads().getRequestCount());
        // The error toast must show the error_occurred string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());
    }
}
