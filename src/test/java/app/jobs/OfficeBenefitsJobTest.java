package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.top;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.miretec.activity.HomeActivity;
import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeDetailFragment;
import server.StandInServer;

/**
 * From the start: the office link of an employee opens, through DeepLinkActivity and the home's deep-link handler,
 * the employee's meal benefits (OfficeDetailFragment) with the server's policies and their uses.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeBenefitsJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theOfficeLinkShowsTheEmployeesMealPolicies() throws InterruptedException {
        Installed.signedIn();
        Installed.withAddress();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://office/emp-1"))).setup().get();
        idle();
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        idleUntil(() -> top(home) instanceof OfficeDetailFragment && find(home, "Lunch") != null);

        assertTrue(String.valueOf(top(home)), top(home) instanceof OfficeDetailFragment);
        assertTrue(SERVER.received().stream().anyMatch(r -> r.path.equals("/v1/employees/emp-1/meal-policies")));
        assertNotNull(find(home, "Lunch"));
        assertNotNull(find(home, "Overtime dinner"));
        assertNotNull(find(home, "Quantity: 2"));

        // Another employee's link: the server knows no emp-77, so none of emp-1's policies show.
        FragmentActivity other = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://office/emp-77"))).setup().get();
        idle();
        FragmentActivity otherHome = Robolectric.buildActivity(HomeActivity.class, shadowOf(other).getNextStartedActivity()).setup().get();
        idleUntil(() -> SERVER.received().stream().anyMatch(r -> r.path.equals("/v1/employees/emp-77/meal-policies")));
        idle();
        assertNull(find(otherHome, "Lunch"));
    }
}
