/*
 * Boots the app under Robolectric the way a launcher would and records its first screen. host()
 * runs Host.start once before the test. start() then takes the launcher intent from Host.launch,
 * builds that activity by its class name, prints the application class, the activity class and
 * each visible text, and draws the decor view into a bitmap that is written out as a PNG.
 */
package com.jallelio.myzap.prod;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as Android does, with Robolectric as its host: the application named by the
 * manifest (ZapApplication), then the manifest's launcher activity, against the servers of
 * stubs/. Prints what the screen shows and saves a PNG of the window. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void host() {
        Host.start();
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launcher = Host.launch();
        // The launcher's component gives the class only as a string, so it is loaded by reflection
        // and cast unchecked. Because of erasure, a class that is not an Activity would fail later
        // in buildActivity rather than at this cast.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>)
                Class.forName(launcher.getComponent().getClassName());
        // setup() takes the activity through create, start and resume to a visible window, so the
        // decor view has been measured before it is read below.
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        // The condition is true from the start, so this call adds no wait on any screen state; it
        // only lets Host.runUntil act once before the window is read.
        Host.runUntil(() -> true, 1000);

        View window = activity.getWindow().getDecorView();
        System.out.println("Application: " + application.getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : Host.visibleText(window)) {
            System.out.println("  " + text);
        }
        // The bitmap takes the decor view's laid-out size. A window of zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path comes from the start.png system property (for example -Dstart.png=out/a.png),
        // or else the default under target/start. mkdirs on the absolute parent gives even a bare
        // relative file name a folder to create.
        File png = new File(System.getProperty("start.png", "target/start/screen.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window: " + png.getAbsolutePath());
    }
}
