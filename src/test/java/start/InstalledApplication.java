package start;

import android.provider.Settings;

import app.authentication.di.AuthenticationComponentHolder;
import app.model.placeholder.PinComponentProvider;
import br.com.miretec.application.CustomApplication;
import server.StandInServer;

/**
 * The manifest's application as it starts on a device once installed: its package signed (Robolectric installs it
 * without a certificate, and the start builds the secure stores that derive their keys from it) and its server up
 * before onCreate. The server is started here, in Robolectric's class loader, because a test class's static
 * initializer runs there only after the application of its first test has started (and first in the runner's class
 * loader, whose server the app would then be pointed at). Each test's application starts as in a new process: the
 * sign-in's and the two-factor screens' components, which the app keeps process-wide (the latter held weakly) and hands
 * to whatever application asks, are dropped, so that one made for an earlier test's application can't give this one's
 * screens that test's navigator and stores. Animations are off, as on a test device (a looping animation, such as a
 * Lottie header's, which honours the animator scale, would keep the clock from settling). robolectric.properties names
 * it for every test and the start command.
 */
public class InstalledApplication extends CustomApplication {

    @Override
    public void onCreate() {
        StandInServer.start();
        TestObjects.signPackage();
        AuthenticationComponentHolder.INSTANCE.reset();
        dropPinComponent();
        for (String scale : new String[] {Settings.Global.ANIMATOR_DURATION_SCALE, Settings.Global.TRANSITION_ANIMATION_SCALE,
                Settings.Global.WINDOW_ANIMATION_SCALE}) {
            Settings.Global.putFloat(getContentResolver(), scale, 0f);
        }
        super.onCreate();
    }

    private static void dropPinComponent() {
        try {
            java.lang.reflect.Field cached = PinComponentProvider.class.getDeclaredField("cachedComponent");
            cached.setAccessible(true);
            cached.set(PinComponentProvider.INSTANCE, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
