package com.veldatia.sleep;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.veldatia.sleep.server.RecordsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric hosts the app. Starts the records server stand-in at the address the
 * settings name, opens the launcher activity, prints the texts its screen shows and writes a
 * picture of it to target/screen.png. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the launcher opens, so requests the screens send at once find it.
        RecordsServer server = TestUtils.startServer();
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestUtils.idle();
        // The decor view covers the whole window, status areas included, for the picture.
        View root = activity.getWindow().getDecorView();
        System.out.println("Records server stand-in at " + activity.getString(R.string.server_pro));
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewContent);
        // The current page's fragment is the one whose texts are printed.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        System.out.println("  " + TestUtils.texts(page.getView()).replace("|", "\n  "));

        // createBitmap throws on a zero width or height, so the view must already be laid out by
        // setup. NATIVE graphics mode makes drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
        server.stop();
    }
}
