package app.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.database.entity.address.AddressEntity;
import start.StartApp;

/** From the start, a guest picks the department, city and street type, types the address, confirms it on the map and saves the detail form: it becomes the session's address. */
@RunWith(RobolectricTestRunner.class)
public class GuestAddressJobTest {

    @BeforeClass
    public static void startServer() {
        StartApp.startServer();
    }

    @After
    public void clearSteps() {
        System.clearProperty("steps");
    }

    @Test
    public void theGuestsAddressIsSavedFromTheForm() {
        System.setProperty("steps", "tap:skipButton;tap:Continue without login;tap:Search for an address;tap:input_note_action;tap:ANT - Antioquia;"
                + "tap:sitimapa_city/input_note_action;tap:Medellín;tap:sitimapa_pathway_type/input_note_action;tap:Calle;"
                + "type:first_input=10;type:second_input=43;type:third_input=20;tap:Search address;tap:primary_button;"
                + "type:input_code=Calle 10 # 43 - 20;type:input_city=43-20;tap:submit_button");
        new StartApp().start();

        // The form's button is tapped by its label ("Search address").
        AddressEntity address = Installed.component().sessionRepository().getAddress();
        assertEquals("Calle 10 # 43 - 20 43-20 El Poblado Medellín", address.getStreet() + " " + address.getStreetNumber() + " " + address.getDistrict() + " " + address.getCity());
    }

    /**
     * A city the server doesn't geocode (only Medellín) falls back to the map search: the pin
     * starts at the city's centre that the maps geocoding finds, the server names the place there (the street at Cali's centre, not
     * the nearest merchant's city), and the confirmed address is saved in Cali.
     */
    @Test
    public void anAddressTheServerDoesNotGeocodeIsConfirmedOnTheMapAndSaved() {
        System.setProperty("steps", "tap:skipButton;tap:Continue without login;tap:Search for an address;tap:input_note_action;tap:VAC - Valle del Cauca;"
                + "tap:sitimapa_city/input_note_action;tap:Cali;tap:sitimapa_pathway_type/input_note_action;tap:Calle;"
                + "type:first_input=85;type:second_input=15;type:third_input=30;tap:save_button;tap:primary_button;"
                + "type:input_code=Calle 85 # 15 - 30;type:input_city=15-30;tap:submit_button");
        new StartApp().start();

        AddressEntity address = Installed.component().sessionRepository().getAddress();
        assertEquals("Calle 85 # 15 - 30 15-30 San Pedro Cali", address.getStreet() + " " + address.getStreetNumber() + " " + address.getDistrict() + " " + address.getCity());
    }
}
