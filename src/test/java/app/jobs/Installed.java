package app.jobs;



import android.util.Base64;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.application.CustomApplication;
import br.com.miretec.database.entity.address.AddressEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.StandInServer;
import start.StartApp;

/** The program as installed for the job tests: its package signed, and the component its application built. */
final class Installed {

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

    private static FragmentActivity launched(StandInServer server) {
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

    /** The component with a delivery address saved in the session, as after picking it on the address list. */
    static AppComponent withAddress() throws InterruptedException {
        AppComponent graph = component();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> graph.sessionRepository().saveAddress(
                new AddressEntity(null, 7L, 70L, "Calle 10", "El Poblado", "Medellín", "ANT", "CO", null, 6.21, -75.57, "43",
                        null, null, null, null, false, false, true, null, null, new Date(0)), continuation));
        return graph;
    }
}
