/*
 * Launches the app the way a launcher would, against a BackendServer from Backend.start, then
 * saves a PNG of the first activity's window and prints every visible text on it. The launcher
 * intent's component class is loaded by name and built through Robolectric, so the activity the
 * manifest marks as launcher is the one captured. Native graphics mode and the fixed 360x640dp
 * xhdpi qualifiers give the decor view real pixels to draw at a known size.
 */
package com.fentatro.nong;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubs.backend.BackendServer;

/**
 * The start command (README): the stand-in backend, the app from its launcher, a screenshot of the
 * first screen in target/start.png and the texts on it. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Walks the tree depth first and prints one indented line per visible TextView. The line holds
     * its text, or its hint in brackets when the text is empty and a hint is set. Only the
     * TextView check looks at visibility, so the children of a hidden group are still visited.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || hint != null) {
                System.out.println("  " + (text.length() > 0 ? text : "[" + hint + "]"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        BackendServer server = Backend.start();
        System.out.println("backend on " + server.address());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the size setup() gave the decor view; at xhdpi the 360x640dp screen
        // comes to 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test JVM's working directory, and the target directory must
        // already exist, since FileOutputStream does not create parent directories.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(screen.getClass().getSimpleName() + " (screenshot: target/start.png):");
        printTexts(root);
        server.stop();
    }
}
