/*
 * Walks the app one screen at a time under Robolectric. TestEnv.setUp runs before the launcher is
 * built. Each step then lets the main looper run, saves the window and any showing dialog, and
 * builds the activity that the current one started.
 */
package com.dorrenex.bjdq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.example.module_host.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: the host's part only. It starts the stub server, points the app at it, launches the
 * launcher, runs the looper, starts each activity the app asks for, and saves a PNG of every screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunch {

    @Test
    public void start() throws Exception {
        TestEnv.setUp();
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // At most ten screens are visited. The walk stops earlier when an activity starts no other
        // activity.
        for (int screen = 0; activity != null && screen < 10; screen++) {
            // Two seconds of simulated time let posted and delayed main-thread work run before the
            // capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            save(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            // getLatestDialog returns the last dialog created in the run, so the isShowing check
            // keeps a dismissed dialog from being saved again.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                save(activity.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The next activity is built from the class named in the intent and receives the
            // intent itself, so its extras reach it.
            activity = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                            .setup().get();
        }
    }

    private static void save(String name, View view) throws Exception {
        // A view that was never laid out has zero size, but a bitmap needs at least 1x1, so each
        // side is raised to at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on the first save. A later screen of the same class overwrites
        // the earlier PNG.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + name + " -> " + file);
    }
}
