package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.miretec.push.service.AppFirebaseMessagingService;

/** A marketing push that reaches the app's messaging service is shown as a notification that opens its deep link; uninstall probes are ignored. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Before
    public void installed() {
        start.TestObjects.signPackage();
    }

    private static List<Notification> receive(RemoteMessage message) throws InterruptedException {
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        service.onMessageReceived(message);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aPushIsShownWithItsTitleAndText() throws InterruptedException {
        List<Notification> shown = receive(new RemoteMessage.Builder("app@push").addData("_ab", "true")
                .addData("t", "Your order is on its way").addData("a", "Arriving in 10 minutes").addData("cid", "c1").build());
        assertEquals(1, shown.size());
        assertEquals("Your order is on its way", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Arriving in 10 minutes", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void tappingThePushOpensItsDeepLink() throws Exception {
        List<Notification> shown = receive(new RemoteMessage.Builder("app@push").addData("_ab", "true")
                .addData("t", "Rate your order").addData("uri", "shopapp://evaluation/42").build());
        shown.get(0).contentIntent.send();
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("shopapp://evaluation/42", opened.getDataString());
    }

    @Test
    public void anUninstallProbeShowsNothing() throws InterruptedException {
        assertTrue(receive(new RemoteMessage.Builder("app@push").addData("af-uinstall-tracking", "true")
                .addData("_ab", "true").addData("t", "Hidden").build()).isEmpty());
    }
}
