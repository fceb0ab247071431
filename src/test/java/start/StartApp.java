/*
 * A Robolectric walk that starts the app from its manifest launcher for each of two stored users,
 * building each next screen from the intent the previous one started, for up to four screens.
 * settle pumps the main looper until another activity starts or time runs out. show renders a
 * window into a fixed 480x800 bitmap and lists its visible texts. Between screens the walk
 * captures a showing dialog, scrolls a screen that started nothing to its end, and clicks through
 * a bottom tab bar. Nothing is asserted, so a run fails only when an exception escapes.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.soudui.net.bean.LoginUserInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.AppData;
import server.ApiServer;

/**
 * The start (README): the host's part only. It starts the API stand-in, points the hosts at it and
 * opens the manifest's launcher activity as Android would, then follows the screens the app itself
 * starts, printing each screen's visible texts and saving target/start-<user>-<n>-<screen>.png.
 * Two devices: one where a user logged in before (a stored login token), and a new one.
 * Run: mvn -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startServer() throws Exception {
        // The start.port system property picks a fixed port. Without it, 0 takes any free one.
        int port = ApiServer.start(Integer.getInteger("start.port", 0));
        ApiServer.pointHosts(port);
        System.out.println("API stand-in on 127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void loggedInUser() throws Exception {
        LoginUserInfo user = new LoginUserInfo();
        user.uid = "10001";
        user.nickname = "测试用户";
        user.mobile = "13800000000";
        user.access_token = "token-10001";
        AppData.setUserInfo(user);
        run("loggedin");
    }

    @Test
    public void newUser() throws Exception {
        AppData.setUserInfo(new LoginUserInfo());
        run("new");
    }

    /** The launcher activity named in the manifest. */
    static String launcher() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        // DOTALL lets the match span lines. The intent filter must directly follow the activity
        // tag, and the (?!</intent-filter>) guard keeps the search inside that filter, so a later
        // activity's LAUNCHER is never credited to this one. The name attribute must come first:
        // <activity android:name="com.app.soudui.ui.welcome.WelcomeActivity"
        // ...><intent-filter>...LAUNCHER gives that class name.
        Matcher m = Pattern.compile("<activity\\s+android:name=\"([\\w.]+)\"[^>]*>\\s*<intent-filter>(?:(?!</intent-filter>).)*android.intent.category.LAUNCHER", Pattern.DOTALL).matcher(manifest);
        if (!m.find()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return m.group(1);
    }

    static void run(String user) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), launcher());
        // The walk covers at most four screens and ends early when a screen starts no other.
        for (int screen = 1; screen <= 4 && intent != null; screen++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("[" + user + "] " + name + " is not in the build (see README, Left out of the build)");
                return;
            }
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            try {
                // An exception thrown while the looper runs stops this user's walk, but the screen
                // is still saved as it was.
                intent = settle();
            } catch (RuntimeException e) {
                System.out.println("[" + user + "] " + cls.getSimpleName() + " stopped: " + e);
                show(user, screen, activity);
                return;
            }
            show(user, screen, activity);
            // getLatestDialog is global to the run, so isShowing filters out a dialog that was
            // already dismissed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(user, screen, cls.getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
            }
            // Only a screen that started nothing is scrolled. The settle after scrolling may
            // return an intent, which the loop then follows.
            if (intent == null && scrollToEnd(activity.getWindow().getDecorView())) {
                // The user scrolls the screen to its end: the app may load more.
                intent = settle();
                show(user, screen, cls.getSimpleName() + "-scrolled", activity.getWindow().getDecorView());
            }
            ViewGroup tabs = tabBar(activity.getWindow().getDecorView());
            // The loop starts at 0, so it runs no rounds, when there is no tab bar or an intent is
            // pending. With five tabs it clicks 4, 3, 2 and 1, never tab 0. Activities that a tab
            // click starts are dropped with the ignored settle result.
            for (int tab = tabs == null || intent != null ? 0 : tabs.getChildCount() - 1; tab > 0; tab--) {
                // The user taps each tab of the bottom bar, the last one first.
                tabs.getChildAt(tab).performClick();
                settle();
                show(user, screen, cls.getSimpleName() + "-tab" + tab, activity.getWindow().getDecorView());
            }
        }
    }

    /** The screen's tab bar: a shown view group whose class name ends in TabLayout. */
    static ViewGroup tabBar(View view) {
        // The search is depth first in child order, so the first match wins. isShown also needs
        // every ancestor to be visible.
        if (view.getClass().getSimpleName().endsWith("TabLayout") && view.isShown()) {
            return (ViewGroup) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewGroup found = tabBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Every ScrollView with a child is scrolled down by that child's height, and its inside is not
     * searched further. The |= keeps visiting siblings after a hit. Returns whether any ScrollView
     * was found.
     */
    static boolean scrollToEnd(View view) {
        if (view instanceof ScrollView && ((ScrollView) view).getChildCount() > 0) {
            view.scrollTo(0, ((ScrollView) view).getChildAt(0).getHeight());
            return true;
        }
        boolean scrolled = false;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrolled |= scrollToEnd(((ViewGroup) view).getChildAt(i));
            }
        }
        return scrolled;
    }

    /** Lets the app work (main looper, timers and HTTP answers) until it starts its next screen or 4 s pass. */
    static Intent settle() throws InterruptedException {
        // Runs 40 rounds of 100 ms looper time plus a 100 ms sleep, so about 4 s of each.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // Idling once more runs tasks posted around the start, so the current screen is
                // settled before it is captured.
                shadowOf(Looper.getMainLooper()).idle();
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    static void show(String user, int screen, Activity activity) throws Exception {
        show(user, screen, activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    static void show(String user, int screen, String title, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("[" + user + "] screen " + screen + ": " + title + " " + texts);
        // Exact measure specs and layout force the 480x800 size, so every capture, dialogs
        // included, is drawn at that size whatever the root's own bounds.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.draw(new Canvas(bitmap));
        // Titles may end in -dialog, -scrolled or -tabN, so one screen's files do not collide,
        // e.g. target/start-loggedin-2-MainActivity-tab4.png.
        File file = new File("target/start-" + user + "-" + screen + "-" + title + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[" + user + "] saved " + file);
    }

    static void texts(View view, List<String> out) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
