package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.deeplink.model.DeepLink;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import server.StandInServer;

/** A deep link opened from outside goes through DeepLinkActivity (its view model and mapper from the component) into HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Before
    public void install() {
        Installed.component();
    }

    @Test
    public void aHelpLinkOpensTheHomeWithItsPath() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://help?path=orders/42"));
        ActivityController<DeepLinkActivity> controller = Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("orders/42", ((DeepLink.DeepLinkPath) next.getParcelableExtra("EXTRA_DEEP_LINK")).getPath());
        assertTrue(controller.get().isFinishing());
    }
}
