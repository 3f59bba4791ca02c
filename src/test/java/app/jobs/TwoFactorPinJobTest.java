package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponent;
import app.model.placeholder.PinComponentProvider;
import app.pin.flow.PinScreen;
import app.pin.flow.SettingsSection;
import app.security.keypair.Token;
import app.security.keypair.TokenWrapper;
import auth.twofa.precondition.LoginOrigin;
import br.com.miretec.core.base.CoreFragment;
import br.com.miretec.usertwofactorauthentication.internal.view.registerpin.creation.TwoFaCreatePinFragment;
import server.StandInServer;
import twofa.registerpin.PinAction;
import twofa.registerpin.PinViewModel;
import twofa.registerpin.TwoFaCreatePinViewModel;

/** Job 6: the create-PIN screen's view model from the two-factor component over the app's: a new key registered, the PIN sent signed. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorPinJobTest {

    private static final StandInServer SERVER = StandInServer.start();
    private static final String ACCOUNT = "c0a80101-0000-4000-8000-000000000001";

    @Test
    public void aConfirmedPinIsRegisteredWithTheServer() throws Exception {
        AppComponent component = Installed.signedIn();
        // The e-mail and SMS codes were checked before this screen (the one-time code steps): their tokens are stored.
        long now = System.currentTimeMillis();
        component.twoFactorRepository().saveToken(new TokenWrapper(new Token("email-token", now, ACCOUNT),
                new Token("sms-token", now, ACCOUNT)));
        TwoFaCreatePinFragment fragment = new TwoFaCreatePinFragment();
        PinComponentProvider.INSTANCE.create(component).inject(fragment);
        // The screen's view model factory, as the two-factor component injects it into the screen.
        java.lang.reflect.Field field = CoreFragment.class.getDeclaredField("viewModelFactory");
        field.setAccessible(true);
        TwoFaCreatePinViewModel viewModel = ((ViewModelProvider.Factory) field.get(fragment)).create(TwoFaCreatePinViewModel.class);
        List<PinViewModel.Event2> events = new ArrayList<>();
        viewModel.getViewState().getEvents().observeForever(events::add);

        viewModel.dispatchViewAction(new PinAction.InitAction(SettingsSection.SecuritySection.INSTANCE, false,
                LoginOrigin.Creation.INSTANCE, PinScreen.NewPinScreen.INSTANCE));
        viewModel.dispatchViewAction(new PinAction.CreatePin("482916", "482916"));
        for (int i = 0; i < 50 && viewModel.getViewState().getState().getValue() != PinViewModel.State2.IDLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A new key registered with the stored code tokens, then the PIN sent encrypted with the server's certificate,
        // under the new key's id, with the challenge signed: the screen reports the PIN created.
        assertEquals(PinViewModel.Event2.EventEight.INSTANCE, events.get(events.size() - 1));
        JsonObject key = body("/v1/customers/me/pin/public-key");
        JsonObject pin = body("/v1/customers/me/pin");
        assertEquals("sms-token", key.getAsJsonObject("phone").get("token").getAsString());
        assertEquals(key.get("key_id"), pin.get("key_id"));
        assertNotEquals("482916", pin.get("pin").getAsString());
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/v1/customers/me/pin/cert")));
    }

    private static JsonObject body(String path) {
        return JsonParser.parseString(SERVER.received().stream().filter(request -> request.path.equals(path))
                .reduce((first, last) -> last).get().body).getAsJsonObject();
    }
}
