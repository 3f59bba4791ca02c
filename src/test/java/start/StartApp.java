package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import server.StandInServer;

/**
 * The start command (tools/start): starts the program as Android does, the application of the
 * manifest and then its launcher activity, with Robolectric as the host, and prints the screen as
 * text after the start and after each step of the system property "steps" (separated by ';'):
 * tap:KEY (an id name, a text, a content description, also a composed screen's, or a class as printed; the tap goes to the
 * view's clickable parent, as a finger's would), type:ID=TEXT (ID may be OUTER_ID/ID, for a view inside another),
 * enter:ID, code (the one-time code the server last sent), link:URL (a link opened from outside, through the
 * manifest's activity that takes it), allow and deny (the answer to the pending permission request, as the
 * system's dialog gives it), push:KEY=VALUE&... (a push message with that data, to the app's messaging service),
 * notification (a tap on the newest notification), scan:CODE (a code before the shown camera's scanner), location:LAT,LNG
 * (the device's GPS fix there), back, idle. An activity that a step starts is started in turn, and the later steps
 * act on the newest one. The screen is a phone's (robolectric.properties). The app's server is the stand-in of
 * stubs/server, started before the application is created, with the app's base URLs pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static StandInServer server;

    /** Runs before Robolectric creates the application, so the base URLs read the setting. */
    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        System.out.println("== server " + server.url());
        com.google.android.gms.maps.internal.MapsRuntimeStandIn.install();
    }

    @Test
    public void start() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        System.out.println("== application " + RuntimeEnvironment.getApplication().getClass().getName());
        if (launchers.isEmpty()) {
            System.out.println("== the manifest declares no launcher activity");
            return;
        }
        TestObjects.signPackage();
        online();
        String launcher = launchers.get(0).activityInfo.name;
        Class<? extends Activity> type;
        try {
            type = Class.forName(launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("launcher not built: " + launcher, e);
        }
        List<Activity> opened = new ArrayList<>();
        opened.add(Robolectric.buildActivity(type, new Intent(main).setClassName(pkg, launcher)).setup().get());
        idle();
        follow(opened);
        print("start", newest(opened));
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            Activity activity = newest(opened);
            if (step.startsWith("tap:") || step.startsWith("type:") || step.startsWith("enter:")) {
                // A view that the background threads are still bringing (on a loaded machine) is waited for, as a user waits.
                awaitView(activity, step.substring(step.indexOf(':') + 1).split("=", 2)[0]);
            }
            if (step.startsWith("tap:")) {
                if (!click(activity, step.substring(4))) System.out.println("== no view " + step.substring(4));
            } else if (step.startsWith("link:")) {
                Activity link = start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(step.substring(5))));
                if (link == null) System.out.println("== no activity takes " + step.substring(5));
                else opened.add(link);
            } else if (step.equals("allow") || step.equals("deny")) {
                if (!answer(opened, step.equals("allow"))) System.out.println("== no permission request");
            } else if (step.startsWith("type:")) {
                String[] parts = step.substring(5).split("=", 2);
                View view = find(activity, parts[0]);
                if (view instanceof EditText) ((EditText) view).setText(parts.length > 1 ? parts[1] : "");
                else System.out.println("== no field " + parts[0]);
            } else if (step.startsWith("enter:")) {
                // The Enter key on a field, as the keyboard's search key sends it.
                View view = find(activity, step.substring(6));
                if (view == null) System.out.println("== no view " + step.substring(6));
                else view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
            } else if (step.equals("code")) {
                // Types the one-time code the server last sent, a digit a field, as the user reads it.
                List<StandInServer.SentCode> sent = server.sentCodes();
                typeCode(activity, sent.isEmpty() ? "" : sent.get(sent.size() - 1).code);
            } else if (step.startsWith("push:")) {
                // A push message, its data given as KEY=VALUE&KEY=VALUE, delivered to the manifest's messaging service.
                com.google.firebase.messaging.RemoteMessage.Builder message = new com.google.firebase.messaging.RemoteMessage.Builder("app@push");
                for (String pair : step.substring(5).split("&")) {
                    String[] data = pair.split("=", 2);
                    message.addData(data[0], data.length > 1 ? data[1] : "");
                }
                Robolectric.setupService(br.com.miretec.push.service.AppFirebaseMessagingService.class).onMessageReceived(message.build());
            } else if (step.equals("notification")) {
                // Taps the newest notification shown: its content intent is sent, as the notification shade does.
                List<android.app.Notification> shown = notifications();
                if (shown.isEmpty()) System.out.println("== no notification");
                else try {
                    shown.get(shown.size() - 1).contentIntent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    System.out.println("== notification cancelled");
                }
            } else if (step.startsWith("scan:")) {
                // A code in front of the camera: the shown barcode view's decoder hands it to the callback that decodes with it.
                if (!scan(find(root(activity), com.journeyapps.barcodescanner.BarcodeView.class), step.substring(5))) System.out.println("== no scanner decoding");
            } else if (step.startsWith("location:")) {
                // The device's GPS receiver has a fix there: Play services' location answers from it (start.PlayServicesLocation).
                String[] point = step.substring(9).split(",");
                locate(Double.parseDouble(point[0].trim()), Double.parseDouble(point[1].trim()));
            } else if (step.equals("back")) {
                activity.onBackPressed();
            } else if (!step.equals("idle")) {
                System.out.println("== unknown step " + step);
            }
            watched = newest(opened);
            idle();
            follow(opened);
            print(step, newest(opened));
            // A bar or toast that came and went within the step's clock, as a user reads it for its seconds.
            for (String message : FLEETING) System.out.println("== message during " + step + ": " + message);
            List<android.app.Notification> posted = notifications();
            for (android.app.Notification note : posted.subList(Math.min(notificationsPrinted, posted.size()), posted.size())) {
                System.out.println("== notification: " + note.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " | " + note.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            }
            notificationsPrinted = posted.size();
            FLEETING.clear();
        }
    }

    /** The activity that intent resolves to in the manifest, started; null when none takes it. */
    public static Activity start(Intent intent) {
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (resolved == null || resolved.activityInfo == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** A link opened from outside, as Android opens it: its activity, and on into the activities that it starts; the newest. */
    public static Activity open(String url) {
        List<Activity> opened = new ArrayList<>();
        opened.add(start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))));
        idle();
        follow(opened);
        return newest(opened);
    }

    /** Starts the activities that the app has asked to start since, each in turn (those that no activity of the app takes are left). */
    private static void follow(List<Activity> opened) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            Activity started = start(next);
            if (started == null) continue;
            System.out.println("== started " + started.getClass().getName());
            opened.add(started);
            idle();
        }
    }

    /** The newest activity that isn't finishing (the newest of all when all are). */
    private static Activity newest(List<Activity> opened) {
        for (int i = opened.size() - 1; i >= 0; i--) if (!opened.get(i).isFinishing()) return opened.get(i);
        return opened.get(opened.size() - 1);
    }

    /** Answers the newest pending permission request as the system's dialog does: granted (or denied) and told to its activity. */
    private static boolean answer(List<Activity> opened, boolean allow) {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (answer(opened.get(i), allow)) return true;
        }
        return false;
    }

    private static final List<Object> ANSWERED = new ArrayList<>();

    /** Answers activity's last permission request, if not yet answered, as the system's dialog does; false when there is none. */
    public static boolean answer(Activity activity, boolean allow) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || ANSWERED.contains(request)) return false;
        ANSWERED.add(request);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /** A GPS fix at latitude,longitude, 5 m accurate, as the device's receiver gets it: the system's location manager holds it. */
    public static void locate(double latitude, double longitude) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
    }

    /** Types a one-time code on the code screen, a digit a field, as the user reads it. */
    public static void typeCode(Activity activity, String code) {
        String[] fields = {"first_input", "second_input", "third_input", "fourth_input", "fifth_input", "sixth_input"};
        for (int i = 0; i < code.length() && i < fields.length; i++) {
            View view = find(activity, fields[i]);
            if (view instanceof EditText) ((EditText) view).setText(code.substring(i, i + 1));
        }
    }

    /** The device's network as a phone's: connected, with validated internet (Robolectric's lacks the validation). */
    public static void online() {
        android.net.ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Taps the shown view found for key, or the composed node that shows it (it must be there), then lets the clock run. */
    public static void tap(Activity activity, String key) {
        awaitView(activity, key);
        org.junit.Assert.assertTrue("no view " + key, click(activity, key));
        idle();
    }

    /**
     * Lets the clock run, at most 40 short steps (400 in the tests, which a loaded two-core machine slows), until a view
     * or composed node for key shows, as a user waits for it.
     */
    private static void awaitView(Activity activity, String key) {
        key = key.replaceFirst(AT_PART, "");
        for (int i = 0; i < patience() && find(activity, key) == null && !app.jobs.Composed.shows(root(activity), key) && pageWithLink(root(activity), key) == null; i++) step();
    }

    /**
     * Clicks the view found for key (its clickable parent, as a finger's tap; one still disabled after awaitView's wait
     * is left unclicked, as a finger's tap does nothing on it), else a composed node that shows key; false when none.
     */
    private static boolean click(Activity activity, String key) {
        Matcher at = KEY_AT_PART.matcher(key);
        if (at.matches()) {
            // A finger's tap on a part of the view (a rating's star), where it is drawn.
            View view = find(activity, at.group(1));
            if (view != null) fingerTap(view, Integer.parseInt(at.group(2)), Integer.parseInt(at.group(3)));
            return view != null;
        }
        View view = find(activity, key);
        for (int i = 0; i < patience() && view != null && !clickable(view).isEnabled(); i++, view = find(activity, key)) step();
        if (view != null) {
            if (clickable(view).isEnabled()) clickable(view).performClick();
            else System.out.println("== disabled " + key);
            return true;
        }
        if (app.jobs.Composed.click(root(activity), key)) return true;
        PageLoadingWebView page = pageWithLink(root(activity), key);
        return page != null && page.tapLink(key);
    }

    /** The most steps a tap waits for its view: 40 at the start (a user's wait), 400 in the tests (no watched activity). */
    private static int patience() {
        return watched == null ? 400 : 40;
    }

    /** KEY@I/N: the I-th of N equal parts across what the view KEY shows. */
    private static final String AT_PART = "@(\\d+)/(\\d+)$";
    private static final Pattern KEY_AT_PART = Pattern.compile("(.+)" + AT_PART);

    /**
     * A finger's tap (down, then up) in the middle of the part-th of parts equal parts across the view's shown image (an
     * image view's picture, as it is drawn; else the whole view), halfway down (e.g. the fourth of five stars), given to
     * the window as a finger's touch is.
     */
    private static void fingerTap(View view, int part, int parts) {
        float left = 0;
        float width = view.getWidth();
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) {
            android.graphics.RectF shown = new android.graphics.RectF(((android.widget.ImageView) view).getDrawable().getBounds());
            ((android.widget.ImageView) view).getImageMatrix().mapRect(shown);
            left = shown.left + view.getPaddingLeft();
            width = shown.width();
        }
        // Where that is in the window: the window's views take the touch as they take a finger's (the one on top first).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + left + width * (part - 0.5f) / parts;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The shown web view whose page has a link with the text key, or null. */
    private static PageLoadingWebView pageWithLink(View view, String key) {
        if (!view.isShown()) return null;
        if (view instanceof android.webkit.WebView && Shadow.extract(view) instanceof PageLoadingWebView) {
            PageLoadingWebView page = Shadow.extract(view);
            return page.hasLink(key) ? page : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PageLoadingWebView found = pageWithLink(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view, or its nearest clickable parent: where a finger's tap on it goes. */
    private static View clickable(View view) {
        View clickable = view;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
        return clickable.isClickable() ? clickable : view;
    }

    /** The innermost last-added fragment: the screen on top. */
    public static androidx.fragment.app.Fragment top(androidx.fragment.app.FragmentActivity activity) {
        List<androidx.fragment.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        androidx.fragment.app.Fragment top = fragments.get(fragments.size() - 1);
        while (!top.getChildFragmentManager().getFragments().isEmpty()) {
            List<androidx.fragment.app.Fragment> children = top.getChildFragmentManager().getFragments();
            top = children.get(children.size() - 1);
        }
        return top;
    }

    /** 5 s of the clock in steps, with real time between them for the work of the background threads (requests, disk). */
    public static void idle() {
        for (int i = 0; i < 10; i++) step();
    }

    /**
     * idle()'s steps until done holds, for at most 400 of them (forty idle() calls): the first start of a screen in the
     * JVM loads and instruments its classes on the background threads, which on a loaded two-core machine takes well
     * over a minute.
     */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) step();
    }

    private static void step() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        if (watched != null) drawFrame(watched.getWindow().getDecorView());
        if (watched != null) noteMessages(watched.getWindow().getDecorView());
    }

    /** Draws view as a device's frame does (a composed list lays out the items that came since in its draw). */
    private static void drawFrame(View view) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }

    /** The start's activity on screen, whose bars the steps note; null in the tests. */
    private static Activity watched;
    /** The texts of the bars and toasts shown during the current step, in their order. */
    private static final java.util.Set<String> FLEETING = new java.util.LinkedHashSet<>();
    private static int toasts;
    /** The notifications already printed. */
    private static int notificationsPrinted;

    /** Notes the texts of a shown bar (a snack bar, or the app's own ToastView) inside view, and of a toast shown since the last note. */
    private static void noteMessages(View view) {
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
            toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            List<String> texts = new ArrayList<>();
            if (toast.getView() != null) collectAll(toast.getView(), texts);
            else texts.add(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            FLEETING.add(String.join(" | ", texts));
        }
        if (!view.isShown()) return;
        String name = view.getClass().getSimpleName().toLowerCase(java.util.Locale.ROOT);
        if (name.contains("snackbar") || name.equals("toastview")) {
            List<String> texts = new ArrayList<>();
            collectAll(view, texts);
            if (!texts.isEmpty()) FLEETING.add(String.join(" | ", texts));
            return;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) noteMessages(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    /** The notifications that the app has posted, oldest first. */
    private static List<android.app.Notification> notifications() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).getAllNotifications();
    }

    /** The shown view of that type inside view; null when none. */
    private static <T extends View> T find(View view, Class<T> type) {
        if (!view.isShown()) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Hands code, as its decoder would, to the callback that scanner decodes with; false when it is not decoding. */
    private static boolean scan(com.journeyapps.barcodescanner.BarcodeView scanner, String code) {
        if (scanner == null) return false;
        try {
            java.lang.reflect.Field field = com.journeyapps.barcodescanner.BarcodeView.class.getDeclaredField("callback");
            field.setAccessible(true);
            com.journeyapps.barcodescanner.BarcodeCallback callback = (com.journeyapps.barcodescanner.BarcodeCallback) field.get(scanner);
            if (callback == null) return false;
            com.google.zxing.BarcodeFormat format = code.matches("\\d{13}") ? com.google.zxing.BarcodeFormat.EAN_13 : com.google.zxing.BarcodeFormat.QR_CODE;
            callback.barcodeResult(new com.journeyapps.barcodescanner.BarcodeResult(new com.google.zxing.Result(code, null, null, format), null));
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** The non-empty texts inside view, shown or not (a toast's view is in no window). */
    private static void collectAll(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectAll(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The shown view whose id name, text or content description is key, in a shown dialog first (a sheet is a window of its own above the activity's). */
    public static View find(Activity activity, String key) {
        return find(root(activity), key);
    }

    /** The window on top: a shown dialog's, else the activity's. */
    private static View root(Activity activity) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /**
     * A shown view whose id name or text is the given one (a text's clickable parent), else whose content description
     * or class's simple name (as printed, for a view that has neither id nor text) is; "ID/KEY" looks for KEY inside the
     * view ID.
     */
    public static View find(View view, String key) {
        int slash = key.indexOf('/');
        if (slash > 0) {
            View scope = find(view, key.substring(0, slash));
            // No such outer view: the key is one text holding a slash (e.g. a date's label).
            if (scope != null) return find(scope, key.substring(slash + 1));
        }
        if (!view.isShown()) return null;
        if (key.equals(idName(view))) return view;
        // A labelled field by its label (its hint), as the user reads it: the field itself.
        if (view instanceof com.google.android.material.textfield.TextInputLayout && key.contentEquals(String.valueOf(((com.google.android.material.textfield.TextInputLayout) view).getHint()))
                && ((com.google.android.material.textfield.TextInputLayout) view).getEditText() != null) {
            return ((com.google.android.material.textfield.TextInputLayout) view).getEditText();
        }
        if (view instanceof TextView && key.contentEquals(((TextView) view).getText())) return clickable(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        boolean described = key.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription());
        return described || key.equals(view.getClass().getSimpleName()) ? view : null;
    }

    private static String idName(View view) {
        // Generated ids (View.generateViewId) have no package byte: the asset manager would log "Invalid ID".
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static void print(String after, Activity activity) {
        System.out.println("== screen after " + after + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "");
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            printFragments(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), "");
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog " + dialog.getClass().getSimpleName());
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    /** The resumed fragments, nested as they are added. */
    private static void printFragments(androidx.fragment.app.FragmentManager manager, String indent) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (!fragment.isResumed()) continue;
            System.out.println(indent + "fragment " + fragment.getClass().getName());
            printFragments(fragment.getChildFragmentManager(), indent + "  ");
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        String id = idName(view);
        if (id != null) line.append(" #").append(id);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // A web view's page as the reader sees it.
        if (view instanceof android.webkit.WebView && Shadow.extract(view) instanceof PageLoadingWebView
                && !((PageLoadingWebView) Shadow.extract(view)).getPageText().isEmpty()) {
            line.append(" \"").append(((PageLoadingWebView) Shadow.extract(view)).getPageText()).append('"');
        }
        if (view.getContentDescription() != null) line.append(" [").append(view.getContentDescription()).append(']');
        System.out.println(line);
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            print(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    /** A composed screen's nodes that show a text or a content description, nested as they are. */
    private static void print(SemanticsNode node, String indent) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder line = new StringBuilder();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) line.append(" \"").append(text.getText()).append('"');
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            line.append(" ").append(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        // Actions that an accessibility service offers on the node (e.g. each star of a rating), by their labels.
        if (config.contains(SemanticsActions.INSTANCE.getCustomActions())) {
            for (androidx.compose.ui.semantics.CustomAccessibilityAction action : config.get(SemanticsActions.INSTANCE.getCustomActions())) line.append(" <").append(action.getLabel()).append('>');
        }
        if (line.length() > 0) {
            System.out.println(indent + "composed" + (config.contains(SemanticsActions.INSTANCE.getOnClick()) ? " (clickable)" : "") + line);
            indent += "  ";
        }
        for (SemanticsNode child : node.getChildren()) print(child, indent);
    }
}
