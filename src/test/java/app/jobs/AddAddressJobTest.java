package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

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

    /**
     * On the detail form, the user scrolls the form's title under the toolbar and back three frames (45 ms) later, while
     * the toolbar's 300 ms turn to its scrolled look still runs: the form is unscrolled, so the toolbar's shadow and
     * titles end hidden again. The animations take their time here, as on a phone with animations on (the tests' device
     * has them off).
     */
    @Test
    public void theDetailFormScrolledBackQuicklyEndsWithTheToolbarUnscrolled() {
        FragmentActivity activity = Installed.signedInFromTheStart(StandInServer.start());
        for (String key : new String[] {"title_text", "Search for an address", "input_note_action", "ANT - Antioquia",
                "sitimapa_city/input_note_action", "Medellín", "sitimapa_pathway_type/input_note_action", "Calle"}) {
            StartApp.tap(activity, key);
        }
        ((EditText) StartApp.find(activity, "first_input")).setText("10");
        ((EditText) StartApp.find(activity, "second_input")).setText("43");
        ((EditText) StartApp.find(activity, "third_input")).setText("20");
        StartApp.tap(activity, "save_button");
        StartApp.tap(activity, "primary_button");
        NestedScrollView form = (NestedScrollView) StartApp.find(activity, "scroll_content");
        View shadow = StartApp.find(activity, "separator_three");
        View toolbarTitle = StartApp.find(activity, "title");

        float scale = ValueAnimator.getDurationScale();
        ValueAnimator.setDurationScale(1f);
        try {
            form.scrollTo(0, form.getChildAt(0).getHeight());
            for (int frame = 0; frame < 3; frame++) shadowOf(Looper.getMainLooper()).runOneTask();
            assertTrue("the toolbar did not start turning to its scrolled look", shadow.getAlpha() > 0f && shadow.getAlpha() < 1f);
            form.scrollTo(0, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        } finally {
            ValueAnimator.setDurationScale(scale);
        }

        assertEquals(0f, shadow.getAlpha(), 0f);
        assertEquals(0f, toolbarTitle.getAlpha(), 0f);
    }
}
