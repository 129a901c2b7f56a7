/*
 * Drives one Robolectric run of the app and asserts nothing, so it fails only on an exception. It
 * builds a launcher or share intent from a system property and sets up MainActivity with it. It
 * then keeps taking the next activity the current screen started and sets that one up, walking the
 * chain of screens to its end. After idling the main looper for about a second, it draws the last
 * screen's decor view at display size into a bitmap and saves it as a PNG.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.cyvevia.all.video.downdloder.allformat.hd.download.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (not a test; run it by name, see the README): MainActivity as the launcher
 * starts it, or as a share of -Dshare=TEXT, with storage allowed; follows the screens that it
 * opens and writes the last one shown to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so permission checks made during setup already see
        // storage as allowed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String share = System.getProperty("share");
        Intent intent = share == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share);
        Activity shown = Robolectric.buildActivity(MainActivity.class, intent.setClass(app, MainActivity.class)).setup().get();
        Intent next;
        // Only starts with an explicit component are followed; when there is no start or only an
        // implicit intent, the walk ends and the current screen is the one drawn.
        while ((next = shadowOf(shown).getNextStartedActivity()) != null && next.getComponent() != null) {
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        for (int i = 0; i < 20; i++) {
            // Glide delivers its images through the main looper
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("Screen shown: " + shown.getClass().getSimpleName());
        View root = shown.getWindow().getDecorView();
        int width = shown.getResources().getDisplayMetrics().widthPixels;
        int height = shown.getResources().getDisplayMetrics().heightPixels;
        // The view is measured and laid out here at exactly the display size, so the drawing has
        // that size whatever layout pass the run did or did not make.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
