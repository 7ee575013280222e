/*
 * Reaches the splash screen the way the launcher would. Host.start prepares the web-service
 * replacement and the content providers. The launch intent then names the activity class to build,
 * and the main looper is polled until the splash's ad layout is visible. The test then prints the
 * static settings the splash filled in, and renders the decor view into an ARGB bitmap written out
 * as a PNG file.
 */
package com.elradex.status;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


/**
 * The start, as Android would do it (the README's start command; not a test): the manifest's
 * Application, then its launcher activity, with the web-service replacement running. Prints the
 * splash screen's state once its fetches and loadAds are done and saves a picture of its window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.start();
        // The launcher activity is resolved through the package manager rather than named, so
        // whatever the manifest marks as launcher is started; setup runs it through create, start
        // and resume.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The cast throws ClassCastException if the manifest's launcher activity is not
        // SplashLaunchActivity.
        SplashLaunchActivity splash = (SplashLaunchActivity) activity;
        // Host.idleUntil runs the main looper every 10 ms and fails with an AssertionError after
        // ten seconds if the ad layout never becomes visible.
        Host.idleUntil(() -> splash.adLayout.getVisibility() == View.VISIBLE);
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("loading shown: " + (splash.loadingLayout.getVisibility() == View.VISIBLE)
                + ", logo and action image shown: " + (splash.adLayout.getVisibility() == View.VISIBLE));
        System.out.println("subcategoryIcons: " + SplashLaunchActivity.subcategoryIcons);
        System.out.println("videoUrls: " + SplashLaunchActivity.videoUrls);
        System.out.println("adProvider: " + SplashLaunchActivity.adProvider + ", fb banner/interstitial/native: "
                + SplashLaunchActivity.fbBannerId + " / " + SplashLaunchActivity.fbInterstitialId + " / "
                + SplashLaunchActivity.fbRewardedId + ", admob interstitial: " + SplashLaunchActivity.admobInterstitialId);
        View window = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException for a zero width or height, so this step
        // depends on setup having laid out the window.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/splash.png")) {
            // PNG is lossless, so compress ignores the quality value of 100.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/splash.png");
    }
}
