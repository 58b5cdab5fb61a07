package com.example.phonebostercharging;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.InitializationProvider;

import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as a launcher would: App, then SplashActivity, then the
 * activity it starts (MainActivity). It prints the destination and the texts on the screen and
 * saves a picture of it to target/start/main.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Device.settings();
        // As Android does at process start, the manifest's provider is created before any activity.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.neko.charging.booster.pro.androidx-startup");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("SplashActivity did not start MainActivity");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavDestination destination = host.getNavController().getCurrentDestination();
        System.out.println("Screen: " + main.getClass().getSimpleName() + ", destination: "
                + main.getResources().getResourceEntryName(destination.getId()));
        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Texts on the screen: " + texts);

        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start/main.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture of the screen: " + out.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Runs the start outside Maven's test phase: java ... com.example.phonebostercharging.StartApp.
     * The picture is drawn with Robolectric's native graphics where its runtime has this machine's
     * library (Linux x86_64 here); elsewhere the screen is still started and its texts printed.
     */
    public static void main(String[] args) {
        String arch = System.getProperty("os.arch").replace("amd64", "x86_64");
        if (System.getProperty("os.name").toLowerCase().contains("linux")
                && StartApp.class.getResource("/native/linux/" + arch + "/librobolectric-nativeruntime.so") != null) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
