package app.jobs;



import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import app.model.placeholder.PinComponentProvider;
import app.pin.flow.PinScreen;
import app.pin.flow.SettingsSection;
import app.security.keypair.Token;
import app.security.keypair.TokenWrapper;
import auth.twofa.precondition.LoginOrigin;
import br.com.miretec.core.base.CoreFragment;
import br.com.miretec.usertwofactorauthentication.internal.view.registerpin.creation.TwoFaCreatePinFragment;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.application.CustomApplication;
import br.com.miretec.database.entity.address.AddressEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.StandInServer;
import start.StartApp;
import twofa.registerpin.PinAction;
import twofa.registerpin.PinViewModel;
import twofa.registerpin.TwoFaCreatePinViewModel;

/** The program as installed for the job tests: its package signed, and the component its application built. */
public final class Installed {

    /** The data file's account of customer@test.invalid. */
    static final String ACCOUNT = "c0a80101-0000-4000-8000-000000000001";

    private Installed() {
    }

    /** An installed app has a signing certificate (the secure store derives its key from it); Robolectric's package has none. */
    static AppComponent component() {
        start.TestObjects.signPackage();
        return ((CustomApplication) RuntimeEnvironment.getApplication()).dependencies();
    }

    /**
     * The program started from its launcher, once the start's library initializers have fetched the remote config from
     * the server. Firebase's provider is set up first, as a device does from the manifest (Robolectric installs no providers).
     */
    static AppComponent started(StandInServer server) {
        AppComponent component = component();
        launched(server);
        return component;
    }

    static FragmentActivity launched(StandInServer server) {
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "br.com.miretec.firebaseinitprovider");
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int i = 0; i < 4 && server.received().stream().noneMatch(r -> r.path.equals("/v2/remote-config")); i++) {
            start.StartApp.idle();
        }
        // The fetched configs are activated once the answer is read.
        start.StartApp.idle();
        return activity;
    }

    /** The program started as started() does, then signed in from its first screens with the e-mail code the server sent: the activity, on the home. */
    static FragmentActivity signedInFromTheStart(StandInServer server) {
        component();
        FragmentActivity activity = launched(server);
        // The first start in the JVM loads the screens' classes: the sign-in offer comes later on a loaded machine.
        StartApp.idleUntil(() -> StartApp.find(activity, "skipButton") != null);
        StartApp.tap(activity, "skipButton");
        StartApp.tap(activity, "Other options");
        StartApp.tap(activity, "Continue with e-mail");
        ((EditText) StartApp.find(activity, "edit_input_text")).setText("customer@test.invalid");
        StartApp.tap(activity, "form_submit");
        List<StandInServer.SentCode> sent = server.sentCodes();
        StartApp.typeCode(activity, sent.get(sent.size() - 1).code);
        StartApp.idle();
        return activity;
    }

    /** The component with a signed-in session: a sign-in hands the session its access token, whose payload's scope marks it signed in. */
    static AppComponent signedIn() throws InterruptedException {
        AppComponent component = component();
        String payload = Base64.encodeToString(
                "{\"test_scope\":\"ONLY_TEST\",\"iat\":1700000000,\"exp\":4100000000}".getBytes(StandardCharsets.UTF_8),
                Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        component.sessionRepository().handleJwtData("e30." + payload + ".sig", false);
        for (int i = 0; i < 50 && !component.sessionRepository().isLoggedIn(); i++) Thread.sleep(100);
        return component;
    }

    /**
     * A PIN created on the create-PIN screen's view model, from the two-factor component over the app's, once the one-time
     * code steps before it stored their tokens: its events, the last one telling the PIN created.
     */
    static List<PinViewModel.Event2> pinCreated(AppComponent component, String pin) throws Exception {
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
        viewModel.dispatchViewAction(new PinAction.CreatePin(pin, pin));
        for (int i = 0; i < 50 && viewModel.getViewState().getState().getValue() != PinViewModel.State2.IDLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return events;
    }

    /** The component with a delivery address saved in the session, as after picking it on the address list. */
    public static AppComponent withAddress() throws InterruptedException {
        AppComponent graph = component();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> graph.sessionRepository().saveAddress(
                new AddressEntity(null, 7L, 70L, "Calle 10", "El Poblado", "Medellín", "ANT", "CO", null, 6.21, -75.57, "43",
                        null, null, null, null, false, false, true, null, null, new Date(0)), continuation));
        return graph;
    }
}
