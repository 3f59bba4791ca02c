package app.caldezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import activity.actions.ActivityActions;
import app.config13.TypedConfig;
import app.faster.FasterRemoteConfigService;
import br.com.miretec.caldezo.CaldeZoActivity;
import br.com.miretec.configuration.remoteconfig.alvivia.EnableValidInstallDetectionValue;
import featureflag.AppFeatureFlagService;

/** At start the install check loads the app's drawable; a failure sends the user to the invalid-install screen. */
@RunWith(RobolectricTestRunner.class)
public class CaldeZoGuardTest {

    /** Remote config that is not started: every flag reads its default, unless detection is set off. */
    private static FasterRemoteConfigService remoteConfig(boolean detectionOff) {
        return (FasterRemoteConfigService) Proxy.newProxyInstance(CaldeZoGuardTest.class.getClassLoader(),
                new Class<?>[] {FasterRemoteConfigService.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getConfigOrDefault")) throw new UnsupportedOperationException(method.getName());
                    return detectionOff ? new EnableValidInstallDetectionValue("", false) : ((TypedConfig<?>) args[0]).getDefaultValue();
                });
    }

    private static Activity check(boolean detectionOff, int drawableId) {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        new CaldeZoGuard(new AppFeatureFlagService(remoteConfig(detectionOff), activity)).onActivityAction(drawableId, activity);
        return activity;
    }

    @Test
    public void aCompleteInstallStays() {
        Activity activity = check(false, ActivityActions.ON_APP_STARTED);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMissingDrawableOpensTheInvalidInstallScreenAndClosesTheActivity() {
        Activity activity = check(false, 0x7f0fffff);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaldeZoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Its button opens this app's page in the store.
        CaldeZoActivity screen = Robolectric.buildActivity(CaldeZoActivity.class, next).setup().get();
        screen.findViewById(br.com.miretec.R.id.play_store_button).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().endsWith("id=" + screen.getPackageName()));
    }

    @Test
    public void withDetectionOffNothingIsChecked() {
        Activity activity = check(true, 0x7f0fffff);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
