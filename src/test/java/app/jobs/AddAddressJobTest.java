package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.database.entity.address.AddressEntity;
import server.StandInServer;
import start.StartApp;

/** Signed in by e-mail from the start, the user opens the address list from the home, adds an address through the form, the map and the detail form: the server keeps it and it becomes the session's address. */
@RunWith(RobolectricTestRunner.class)
public class AddAddressJobTest {

    @BeforeClass
    public static void startServer() {
        StartApp.startServer();
    }

    /** The server forgets the address added, as the tests that come later in the JVM start with the data file's one. */
    @After
    public void clearSteps() {
        System.clearProperty("steps");
        StandInServer.start().forget("/v1/customers/me/addresses");
    }

    @Test
    public void aSignedInUsersNewAddressIsSavedOnTheServer() {
        System.setProperty("steps", "tap:skipButton;tap:Other options;tap:Continue with e-mail;type:edit_input_text=customer@test.invalid;tap:form_submit;code;"
                + "tap:title_text;tap:Search for an address;tap:input_note_action;tap:ANT - Antioquia;"
                + "tap:sitimapa_city/input_note_action;tap:Medellín;tap:sitimapa_pathway_type/input_note_action;tap:Calle;"
                + "type:first_input=10;type:second_input=43;type:third_input=20;tap:save_button;tap:primary_button;"
                + "type:input_code=Calle 10 # 43 - 20;type:input_city=43-20;tap:submit_button");
        new StartApp().start();

        String saved = StandInServer.start().stored("/v1/customers/me/addresses").toString();
        assertTrue(saved, saved.contains("\"streetName\":\"Calle 10 # 43 - 20\",\"streetNumber\":\"43-20\""));
        AddressEntity address = Installed.component().sessionRepository().getAddress();
        assertNotNull(address.getUuid());
        assertEquals("Calle 10 # 43 - 20 43-20 El Poblado", address.getStreet() + " " + address.getStreetNumber() + " " + address.getDistrict());
    }
}
