/*
 * Walks the app's start chain for a person to look at, printing each screen's visible texts and
 * saving a picture of it. start builds the launcher activity, then follows each activity it starts
 * and passes each one to show. show gathers text with collectText, then draws the window's decor
 * view into a bitmap and writes it as a PNG.
 */
package com.pelsavik.netverse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.splashscreen.view.FirstAdsActivity;
import com.pelsavik.netverse.splashscreen.view.FirstSplashScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see the README): starts the stub backend, launches the launcher activity and
 * follows the start chain to MainActivity, printing each screen's visible text and saving a PNG of
 * each screen under app/target/screens/, drawn at a phone's density (xxhdpi) on AppTest's screen
 * size. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+xxhdpi")
public class StartApp extends AppTest {

    /**
     * Counts the screens shown so far; it numbers the printed headings and prefixes the file names
     * so they sort in start order.
     */
    private int screen;

    @Test
    public void start() throws Exception {
        System.out.println("Stub backend at " + backend().url());
        show(Robolectric.buildActivity(FirstSplashScreen.class).setup().get());
        show(follow(SplashActivity.class));
        show(follow(FirstAdsActivity.class));
        MainActivity main = follow(MainActivity.class);
        // The home screen fills from several requests, so more than three recorded requests is
        // taken as the sign it has content to draw.
        await("the home screen to fill", () -> backend().requests().size() > 3);
        show(main);
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectText(root, texts);
        screen++;
        System.out.println("== Screen " + screen + ": " + activity.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects a zero
        // width or height, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screens.dir system property overrides the folder; the default path is relative to
        // the working directory.
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (saved " + png.getAbsolutePath() + ")");
    }

    /**
     * A hidden view is skipped with its whole subtree, and blank texts are dropped, so only what a
     * user could read is listed.
     */
    private static void collectText(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), texts);
            }
        }
    }
}
