/*
 * Drives the app through its first screens inside one Robolectric test and records each screen.
 * The data file is read twice: once here for the login credentials, and once by the server for its
 * answers. Each step waits for a request that the screen sends to the server before show captures
 * it, so each capture holds the server's data. next advances the main looper's clock and takes the
 * activity that the current screen started, and start builds that activity from its class name.
 */
package com.garralix.ptg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garralix.ptg.app.base.UserEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The app as a user starts it (the README's start command; not part of the normal test run): the stand-in server
 * with stubs/server/data.json (or -Dptg.data), then the manifest's launcher activity. Each screen reached (splash,
 * login, and after a login with the data's user the main tabs home, data and mine) has its visible texts printed
 * and a PNG saved under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {
    private StandInServer server;
    /**
     * Counts captures so that file names sort in screen order: the third show, "login, filled in",
     * writes 3-login-filled-in.png.
     */
    private int shot;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        String dataFile = System.getProperty("ptg.data", "stubs/server/data.json");
        JsonObject user = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("user");
        server = new StandInServer(Paths.get(dataFile)).start(0);
        // Points the app at this server's loopback address before any screen starts, as
        // StandIn.start does.
        System.setProperty("ptg.baseUrl", server.getBaseUrl());
        System.out.println("Stand-in server on " + server.getBaseUrl() + " with " + dataFile);

        // Limited to the app's own package, so resolveActivity finds the launcher activity of this
        // manifest.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // The resolved class is set on the intent so that start can load it by name from the
        // component.
        Activity splash = start(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        StandIn.waitFor(() -> server.requestedPaths().contains("/advertise/getList"));
        show("splash", splash);

        // Three seconds of main-looper time pass before the started activity is taken, so a start
        // that the splash posts with up to that delay has already happened.
        Activity login = next(splash, Duration.ofSeconds(3));
        show("login", login);
        View agree = login.findViewById(R.id.tv_home_privacy_yes);
        // The privacy agree button is clicked only where the layout has it.
        if (agree != null) {
            agree.performClick();
        }
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(user.get("mobile").getAsString());
        ((EditText) login.findViewById(R.id.et_password)).setText(user.get("password").getAsString());
        show("login, filled in", login);
        login.findViewById(R.id.btn_login).performClick();
        // peekNextStartedActivity leaves the intent in place for next to take; the login must also
        // have been stored, not just a new screen started.
        StandIn.waitFor(() -> UserEntity.isLogin() && shadowOf(login).peekNextStartedActivity() != null);

        Activity main = next(login, Duration.ZERO);
        StandIn.waitFor(() -> server.requestedPaths().contains("/data/currentMonthData"));
        show("main: home tab", main);
        // Each tab is captured only after its own request has reached the server.
        main.findViewById(R.id.fl_tab_data).performClick();
        StandIn.waitFor(() -> server.requestedPaths().contains("/data/index"));
        show("main: data tab", main);
        main.findViewById(R.id.fl_tab_mine).performClick();
        StandIn.waitFor(() -> server.requestedPaths().contains("/partner/info"));
        show("main: mine tab", main);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen that the given one opens, after the given time has passed. */
    private static Activity next(Activity from, Duration after) throws ClassNotFoundException {
        // getNextStartedActivity takes the intent off the queue, so each started screen is taken
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(after);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(intent);
    }

    private void show(String name, Activity activity) throws IOException {
        // Runs pending main-thread work, such as layout, before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // The bitmap takes the laid-out size of the window's decor view; createBitmap refuses a
        // zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + (++shot) + "-" + name.replaceAll("[^A-Za-z]+", "-") + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + file);
    }

    /** The texts on screen (a password as dots). */
    private static void collectTexts(View view, List<String> texts) {
        // A hidden or off-screen view is skipped together with all of its children, because the
        // return comes before the recursion.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                text = textView.getTransformationMethod().getTransformation(text, textView);
            }
            // An empty field falls back to its hint, which may be null and is checked next.
            if (text.length() == 0) {
                text = textView.getHint();
            }
            if (text != null && text.length() > 0) {
                // Line breaks become spaces so that each text prints as one line.
                texts.add(text.toString().replace('\n', ' '));
            }
        }
        // Children are visited depth first in child order, so the texts print roughly in layout
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
