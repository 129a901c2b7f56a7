package com.cyvevia.all.video.downdloder.allformat.hd.download;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.MainActivity;
import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.WhatsappScreen;
import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WhatsappScreenTest {
    static WhatsappScreen openFromTile() {
        MainActivity main = MainActivityTest.start(null, true);
        main.findViewById(R.id.rvWhatsApp).performClick();
        Intent intent = MainActivityTest.nextStarted(main);
        WhatsappScreen screen = Robolectric.buildActivity(WhatsappScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void listsStatusesAndSavesOneByteForByte() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        File photo = new File(statuses, "photo.jpg");
        File video = new File(statuses, "video.mp4");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Files.write(video.toPath(), new byte[]{4, 5, 6, 7});
        photo.setLastModified(1_000_000L);
        video.setLastModified(2_000_000L);

        RecyclerView list = openFromTile().findViewById(R.id.rvFileList);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDownload).performClick();
        File saved = new File(Utils.getFolder(Utils.RootDirectoryWhatsapp), "video.mp4");
        assertArrayEquals(new byte[]{4, 5, 6, 7}, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void noStatusesShowsTheEmptyText() {
        assertEquals(View.VISIBLE, openFromTile().findViewById(R.id.tvNoResult).getVisibility());
    }
}
