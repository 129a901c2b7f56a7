/*
 * Checks WhatsappScreen against a status folder made under external storage. The two files written
 * there should appear as two list items, and clicking download on the first should copy that
 * file's bytes unchanged into the app's WhatsApp folder. With no such folder, the empty text
 * shows. The screen is reached through MainActivityTest.openFromTile, as from the main screen's
 * tile.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download;

import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.WhatsappScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WhatsappScreenTest {
    @Test
    public void listsStatusesAndSavesOneByteForByte() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        File photo = new File(statuses, "photo.jpg");
        File video = new File(statuses, "video.mp4");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Files.write(video.toPath(), new byte[]{4, 5, 6, 7});
        // Giving video.mp4 the later time makes it item 0, the one clicked, since the check below
        // expects the list newest first.
        photo.setLastModified(1_000_000L);
        video.setLastModified(2_000_000L);

        RecyclerView list = MainActivityTest.openFromTile(R.id.rvWhatsApp, WhatsappScreen.class).findViewById(R.id.rvFileList);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDownload).performClick();
        File saved = new File(Utils.getFolder(Utils.RootDirectoryWhatsapp), "video.mp4");
        assertArrayEquals(new byte[]{4, 5, 6, 7}, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void noStatusesShowsTheEmptyText() {
        WhatsappScreen screen = MainActivityTest.openFromTile(R.id.rvWhatsApp, WhatsappScreen.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoResult).getVisibility());
    }
}
