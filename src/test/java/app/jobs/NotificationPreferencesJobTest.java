package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.configuration.screen.view.ConfigurationFragment;
import br.com.miretec.notificationconfig.view.NotificationFragment;
import databinding2.ViewBinding;
import server.StandInServer;

/** From the start: signed in, the home's bell opens the inbox of the marketing feed's cards; the profile's Settings open the notification preferences, and each switch tapped sends its own channel. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPreferencesJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void eachSwitchSendsItsOwnChannel() throws InterruptedException {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        // The inbox lists the feed's cards from the server, each with its title and text.
        tap(activity, "action_layout");
        View inbox = top(activity).requireView();
        idleUntil(() -> drawn(inbox) && Composed.shows(inbox, "10% off at Casa de Arepas"));
        assertTrue(Composed.shows(inbox, "Use the code AREPA10 on your next order there, until January 31."));
        tap(activity, "thumbnail");
        tap(activity, "Profile");
        tap(activity, "Settings");
        tap(activity, "Notifications");
        assertTrue(top(activity) instanceof NotificationFragment);
        // The switches show the account's preferences on the server: push on, e-mail off, each row named.
        ViewBinding rows = DataBindingUtil.findBinding(top(activity).requireView());
        idleUntil(() -> rows.firstItemView.switchView.isChecked());
        assertTrue(rows.firstItemView.switchView.isChecked());
        assertFalse(rows.iconView.switchView.isChecked());
        assertEquals("E-mail", rows.iconView.textView.getText().toString());
        assertEquals("WhatsApp", rows.fourthItemView.textView.getText().toString());
        // The toolbar's title, and its back button to the settings.
        assertEquals("Notifications", rows.switchItemView.title.getText().toString());
        assertTrue(rows.title.getText().length() > 0 && rows.subtitle.getText().length() > 0);

        rows.iconView.switchView.performClick();
        idle();
        assertEquals(List.of("email_opt_in"), sentChannels(1));
        rows.thirdItemView.switchView.performClick();
        idle();
        assertEquals(List.of("email_opt_in", "sms_opt_in"), sentChannels(2));
        rows.switchItemView.backButton.performClick();
        idle();
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof ConfigurationFragment);
    }

    /** Draws view as a device's frame does: a composed list lays out the items that came since in its draw. */
    private static boolean drawn(View view) {
        if (view.getWidth() > 0 && view.getHeight() > 0) view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** The channels named in what the app sent, once that many have arrived (or 5 s have passed). */
    private static List<String> sentChannels(int expected) throws InterruptedException {
        List<String> channels = new ArrayList<>();
        for (int i = 0; i < 50 && channels.size() < expected; i++) {
            Thread.sleep(100);
            channels.clear();
            for (StandInServer.Request request : new ArrayList<>(SERVER.received())) {
                for (String channel : List.of("email_opt_in", "sms_opt_in", "push_opt_in", "whatsapp_opt_in")) {
                    if (request.body != null && request.body.contains(channel)) channels.add(channel);
                }
            }
        }
        return channels;
    }
}
