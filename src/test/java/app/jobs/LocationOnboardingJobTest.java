package app.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.idle;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.Manifest;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import br.com.miretec.activity.HomeActivity;
import br.com.miretec.activity.OnboardingContainerFragment;
import br.com.miretec.address.list.view.AddressListFragment;
import br.com.miretec.address.view.AddressFragment;
import br.com.miretec.authentication.internal.view.methods.AuthenticationGoogleOptionsFragment;
import br.com.miretec.splash.onboarding.view.PermissionOnboardingFragment;
import br.com.miretec.splash.view.BestAddressFragment;
import br.com.miretec.splash.view.SplashFragment;
import server.StandInServer;

/**
 * From the start: without the location permission the splash opens the location onboarding, whose "allow" asks
 * for fine and coarse location and, once granted, goes on to sign-in; on the next start, with the permission granted
 * and the guest's choice kept, the splash hands on to the best address, which (the device has no fix, no account)
 * opens the address onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationOnboardingJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theOnboardingAsksForLocationThenTheNextStartLooksForTheBestAddress() {
        start.TestObjects.signPackage();
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertTrue(top(activity) instanceof PermissionOnboardingFragment);

        tap(activity, "allowButton");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        assertArrayEquals(location, request.requestedPermissions);
        assertTrue(start.StartApp.answer(activity, true));
        idle();
        assertTrue(top(activity) instanceof AuthenticationGoogleOptionsFragment);
        tap(activity, "Continue without login");

        ActivityController<HomeActivity> next = Robolectric.buildActivity(HomeActivity.class);
        List<Class<?>> shown = new ArrayList<>();
        next.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle state) {
                shown.add(fragment.getClass());
            }
        }, true);
        next.setup();
        idle();
        assertEquals(List.of(OnboardingContainerFragment.class, SplashFragment.class, BestAddressFragment.class, AddressFragment.class,
                AddressListFragment.class), shown);
    }
}
