package app.jobs;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.mapper.di.NotificationPreferencesViewModel;
import server.StandInServer;

/** Job 48: each switch of the notification preferences (NotificationFragment's view model from the component) sends its own channel. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPreferencesJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void eachSwitchSendsItsOwnChannel() throws InterruptedException {
        NotificationPreferencesViewModel viewModel =
                Installed.component().getViewModelFactory().create(NotificationPreferencesViewModel.class);

        viewModel.setEmailOptIn(false);
        assertEquals(List.of("email_opt_in"), sentChannels(1));
        viewModel.setSmsOptIn(false);
        assertEquals(List.of("email_opt_in", "sms_opt_in"), sentChannels(2));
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
