package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponent;
import app.userprofile.personaldata.PersonalDataViewModel;
import app.userprofile.personaldata.PersonalDataViewState;
import app.userprofile.personaldata.ProfileAction;
import br.com.miretec.home.presentation.view.content.HomeContentFragment;
import br.com.miretec.usertwofactorauthentication.internal.view.validation.TwoFaValidatePinFragment;
import server.StandInServer;
import start.StartApp;

/**
 * Job 7 through the program's wiring: signed in from the start with a PIN, a personal-data save that the server
 * challenges (its data file's "challenges") opens the auth challenge screen over the home, which asks for the PIN; the
 * PIN typed passes the challenge and the app's HTTP client sends the save again with the passed context; a challenge
 * left with the back key fails the save.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthChallengeJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    private final List<PersonalDataViewState.PersonalDataEvent> events = new ArrayList<>();
    private FragmentActivity activity;
    /** How many requests the server had before the save. */
    private int sent;

    @Test
    public void aChallengedSaveIsSentAgainOnceThePinPassesTheChallenge() throws Exception {
        Fragment pinEntry = challengedSave();
        for (EditText digit : digits(pinEntry.requireView(), new ArrayList<>())) digit.setText("4");
        for (int i = 0; i < 10 && !events.contains(PersonalDataViewState.PersonalDataEvent.PersonalDataSaved.INSTANCE); i++) StartApp.idle();

        // The first save answered with a challenge, the PIN validated in its context, the save sent again with it, and
        // the challenge's screens closed over the home.
        List<StandInServer.Request> saves = saves();
        assertEquals(2, saves.size());
        String context = saves.get(1).authContextId;
        assertNotNull(context);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/v1/customers/me/pin/validation")
                && context.equals(request.authContextId)));
        assertTrue(events.contains(PersonalDataViewState.PersonalDataEvent.PersonalDataSaved.INSTANCE));
        assertEquals("Ana Restrepo", SERVER.stored("/v2/customers/me").getAsJsonObject().get("name").getAsString());
        assertTrue(String.valueOf(StartApp.top(activity)), onTheHome());
    }

    @Test
    public void aChallengeLeftWithBackFailsTheSaveWithoutSendingItAgain() throws Exception {
        challengedSave();
        // The user leaves the PIN entry once it has settled, as a person would.
        StartApp.idle();
        activity.onBackPressed();
        StartApp.idleUntil(() -> events.contains(PersonalDataViewState.PersonalDataEvent.ShowSaveError.INSTANCE));

        // The challenge failed: the save's own answer (the challenge) reaches the screen as an error, and nothing is sent again.
        assertTrue("on " + StartApp.top(activity) + ", events " + events,
                events.contains(PersonalDataViewState.PersonalDataEvent.ShowSaveError.INSTANCE));
        assertEquals(1, saves().size());
        assertTrue(String.valueOf(StartApp.top(activity)), onTheHome());
    }

    /**
     * Signed in from the start with a PIN (the start's environment variables switch the interceptor on), the
     * personal-data screen's view model saves a name: the server challenges the save, and the PIN entry that the challenge screen opens is returned.
     */
    private Fragment challengedSave() throws Exception {
        activity = Installed.signedInFromTheStart(SERVER);
        AppComponent component = Installed.component();
        Installed.pinCreated(component, "482916");
        PersonalDataViewModel viewModel = component.getViewModelFactory().create(PersonalDataViewModel.class);
        viewModel.getViewState().getActions().observeForever(events::add);
        viewModel.dispatchViewAction(new ProfileAction.InitAction(false));
        for (int i = 0; i < 50 && viewModel.getViewState().getState().getValue() != PersonalDataViewState.State2.IDLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        sent = SERVER.received().size();
        viewModel.dispatchViewAction(new ProfileAction.SaveUserAccountAction("Ana Restrepo", ""));
        for (int i = 0; i < 10 && !(StartApp.top(activity) instanceof TwoFaValidatePinFragment); i++) StartApp.idle();
        assertTrue(StartApp.top(activity) instanceof TwoFaValidatePinFragment);
        return StartApp.top(activity);
    }

    /** The home's content, or a page that the home holds beside it (its voucher notification), is on top. */
    private boolean onTheHome() {
        Fragment top = StartApp.top(activity);
        return top instanceof HomeContentFragment || top.getParentFragment() instanceof br.com.miretec.home.presentation.view.HomeFragment;
    }

    /** The personal-data saves sent since challengedSave's. */
    private List<StandInServer.Request> saves() {
        List<StandInServer.Request> saves = new ArrayList<>();
        for (StandInServer.Request request : SERVER.received().subList(sent, SERVER.received().size())) {
            if (request.path.equals("/v2/customers/me")) saves.add(request);
        }
        return saves;
    }

    private static List<EditText> digits(View view, List<EditText> found) {
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) digits(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
