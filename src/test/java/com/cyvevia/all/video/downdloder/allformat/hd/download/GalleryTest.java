/*
 * Robolectric tests of the saved-files gallery, reached through the home screen's gallery tile.
 * One test writes an image and a newer video into the TikTok folder and opens the TikTok tab. It
 * checks the list order and that tapping the first item opens FullViewActivity with that file's
 * path. The other test checks the empty-state text on the first tab.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.FullViewActivity;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.SaveedScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.fragment.TikTokSaved;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Test
    public void tikTokTabListsNewestFirstAndOpensTheTappedFile() throws Exception {
        // This is the same folder SavedFilesFragment lists for TikTokSaved, so files written here
        // appear in that tab.
        File folder = Utils.getFolder(Utils.RootDirectoryTikTok);
        folder.mkdirs();
        File older = new File(folder, "older.jpg");
        File newer = new File(folder, "newer.mp4");
        Files.write(older.toPath(), new byte[]{1});
        Files.write(newer.toPath(), new byte[]{2});
        // Fixed times set the order regardless of when the files were written: newer.mp4 at
        // 2,000,000 ms must be listed before older.jpg.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);

        SaveedScreen screen = MainActivityTest.openFromTile(R.id.rvGallery, SaveedScreen.class);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // Tab index 2 must be the TikTok tab, whose custom view is a TextView.
        assertEquals("TikTok", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());
        tabs.getTabAt(2).select();
        // Lets the tab switch and its fragment work run before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tikTok = screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TikTokSaved).findFirst().get();
        RecyclerView list = tikTok.getView().findViewById(R.id.rvFileList);
        // Idled again so pending layout runs and the holder at position 0 exists before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 is the newest file, so the click must open newer.mp4.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(FullViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), opened.getStringExtra("file"));
        FullViewActivity fullView = Robolectric.buildActivity(FullViewActivity.class, opened).setup().get();
        // For the tapped .mp4 file, the full view must show its video view.
        assertEquals(View.VISIBLE, fullView.findViewById(R.id.videoView).getVisibility());
    }

    @Test
    public void emptyFolderShowsTheEmptyText() {
        SaveedScreen screen = MainActivityTest.openFromTile(R.id.rvGallery, SaveedScreen.class);
        // Relies on the first tab's folder holding no media in a fresh test environment.
        View firstTab = screen.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(View.VISIBLE, firstTab.findViewById(R.id.tvNoResult).getVisibility());
    }
}
