package app.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.database.entity.address.AddressEntity;
import location.Location;
import start.StartApp;

/**
 * From the start: the device has a GPS fix beside the account's saved address; with the location allowed, the sign-in's
 * best address asks Play services for the position (the app's location provider keeps the fix it got) and picks the saved
 * address within 200 m of it.
 */
@RunWith(RobolectricTestRunner.class)
public class BestAddressByPositionJobTest {

    @BeforeClass
    public static void startServer() {
        StartApp.startServer();
    }

    @After
    public void clearSteps() {
        System.clearProperty("steps");
    }

    @Test
    public void theSavedAddressBesideTheDevicesPositionIsTheBestAddress() {
        System.setProperty("steps", "location:6.2443,-75.5811;tap:allowButton;allow;tap:Other options;tap:Continue with e-mail;"
                + "type:edit_input_text=customer@test.invalid;tap:form_submit;code");
        new StartApp().start();

        Location fix = Installed.component().locationProvider().getLastLocation();
        assertEquals("6.2443 -75.5811", fix.getLatitude() + " " + fix.getLongitude());
        AddressEntity address = Installed.component().sessionRepository().getAddress();
        assertEquals("Calle 10 43-12 El Poblado", address.getStreet() + " " + address.getStreetNumber() + " " + address.getDistrict());
    }
}
