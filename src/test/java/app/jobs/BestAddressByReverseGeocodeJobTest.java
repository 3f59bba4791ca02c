package app.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.database.entity.address.AddressEntity;
import start.StartApp;

/**
 * From the start: the device has a GPS fix in Bogotá, far from the account's saved address (Medellín); with the
 * location allowed, the sign-in's best address is the server's address for that point (Bogotá's centre, no street).
 */
@RunWith(RobolectricTestRunner.class)
public class BestAddressByReverseGeocodeJobTest {

    @BeforeClass
    public static void startServer() {
        StartApp.startServer();
    }

    @After
    public void clearSteps() {
        System.clearProperty("steps");
    }

    @Test
    public void aPositionFarFromTheSavedAddressesGetsTheServersAddressThere() {
        System.setProperty("steps", "location:4.711,-74.0721;tap:allowButton;allow;tap:Other options;tap:Continue with e-mail;"
                + "type:edit_input_text=customer@test.invalid;tap:form_submit;code");
        new StartApp().start();

        AddressEntity address = Installed.component().sessionRepository().getAddress();
        assertEquals("[] La Candelaria Bogotá DC 4.711 -74.0721", "[" + address.getStreet() + "] " + address.getDistrict() + " "
                + address.getCity() + " " + address.getState() + " " + address.getLatitude() + " " + address.getLongitude());
    }
}
