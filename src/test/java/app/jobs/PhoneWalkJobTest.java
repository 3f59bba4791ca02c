package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;
import start.StartApp;

/**
 * The first screens on a phone of 360 by 740 dp, drawn with native graphics, walked by touch from the start: the sign-in
 * with the e-mail code, the home's tabs and the bottom bar's tabs. Each control that the walk uses, and each other control
 * with a word on the screens it passes, has a size, lies on the screen, and is what a finger's touch at its middle
 * reaches (no other view covers it); the touch goes to the window as a finger's does, and the next screen must come.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkJobTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Test
    public void theFirstScreensAreReachedByTouchOnAPhone() {
        Installed.component();
        FragmentActivity activity = Installed.launched(server);
        touch(activity, "skipButton");
        touch(activity, "Other options");
        touch(activity, "Continue with e-mail");
        touch(activity, "edit_input_text");
        ((EditText) StartApp.find(activity, "edit_input_text")).setText("customer@test.invalid");
        touch(activity, "form_submit");
        touch(activity, "first_input");
        List<StandInServer.SentCode> sent = server.sentCodes();
        StartApp.typeCode(activity, sent.get(sent.size() - 1).code);
        for (String control : new String[] {"Groceries", "Restaurants", "Search tab", "Promotions tab", "Orders tab", "Profile tab", "Home tab"}) {
            touch(activity, control);
        }
    }

    /** Waits for the control as a user does, checks that a finger reaches it, and touches its middle. */
    private static void touch(FragmentActivity activity, String key) {
        StartApp.idleUntil(() -> StartApp.find(activity, key) != null);
        View view = StartApp.find(activity, key);
        assertNotNull("no view " + key, view);
        checkWordedControls(view.getRootView(), key);
        View control = view;
        while (!control.isClickable() && !(control instanceof EditText) && control.getParent() instanceof View) control = (View) control.getParent();
        Rect shown = assertReached(control, key);
        int x = shown.centerX();
        int y = shown.centerY();
        View window = control.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        StartApp.idle();
    }

    /**
     * Every shown control on the screen that shows a word (its own text or a text inside it) has a size, lies on the screen
     * (one in a list or a scrolling view may be scrolled away) and takes the touch at the middle of what shows of it.
     */
    private static void checkWordedControls(View view, String step) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.isClickable() && view.isEnabled() && showsWord(view)) {
            boolean scrolledAway = view.getWidth() > 0 && view.getHeight() > 0 && !onScreen(view, new Rect()) && inScrollingView(view);
            if (!scrolledAway) assertReached(view, view + " " + words(view) + ", before " + step);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) checkWordedControls(((ViewGroup) view).getChildAt(i), step);
        }
    }

    /**
     * Asserts that control has a size, lies on the screen and is what a finger's touch at the middle of what shows of it
     * reaches (no other view covers it); what shows of it.
     */
    private static Rect assertReached(View control, String name) {
        assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        Rect shown = new Rect();
        assertTrue(name + " is off the screen", onScreen(control, shown));
        View reached = reached(control.getRootView(), shown.centerX(), shown.centerY());
        assertTrue(name + " is covered by " + reached, reached != null && isWithin(reached, control));
        return shown;
    }

    /** Whether part of view shows in its window; shown gets that part. */
    private static boolean onScreen(View view, Rect shown) {
        View window = view.getRootView();
        return view.getGlobalVisibleRect(shown) && shown.intersect(0, 0, window.getWidth(), window.getHeight());
    }

    private static boolean showsWord(View view) {
        return !words(view).isEmpty();
    }

    /** The texts that view shows, its own and those of the shown texts inside it. */
    private static String words(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView && !(view instanceof EditText)) return ((TextView) view).getText().toString().trim();
        StringBuilder words = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) words.append(words(((ViewGroup) view).getChildAt(i)));
        }
        return words.toString();
    }

    private static boolean inScrollingView(View view) {
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof RecyclerView || parent instanceof ScrollView || parent instanceof NestedScrollView
                    || parent instanceof HorizontalScrollView || parent instanceof ViewPager) return true;
        }
        return false;
    }

    /** The view that takes a touch at x, y of the window: the topmost shown one there that takes touches, as dispatch goes. */
    private static View reached(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = reached(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() || view.isLongClickable() || view instanceof EditText ? view : null;
    }

    private static boolean isWithin(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) return true;
        }
        return false;
    }
}
