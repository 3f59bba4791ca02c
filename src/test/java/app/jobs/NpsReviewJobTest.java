package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.factories4.NpsDialogState;
import app.factories4.NpsDialogViewModel;
import app.factories4.NpsViewAction;
import app.preferences.PreferencesProvider;
import app.preferences.PreferencesProviderFactory;
import server.StandInServer;

/** Job 44: the satisfaction-score dialog (NpsDialogViewModel from the component): a score shows it, the score goes to the survey, and confirming records the review. */
@RunWith(RobolectricTestRunner.class)
public class NpsReviewJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void aScoreIsSubmittedAndTheReviewRecorded() {
        NpsDialogViewModel viewModel = Installed.component().getViewModelFactory().create(NpsDialogViewModel.class);
        List<NpsDialogState.NpsDialogEvent> events = new ArrayList<>();
        viewModel.getViewState().getEvents().observeForever(events::add);

        viewModel.dispatchViewAction(new NpsViewAction.OnNpsChanged(10));
        boolean shown = viewModel.getViewState().getDialogVisible().getValue();
        viewModel.dispatchViewAction(NpsViewAction.Submit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.dispatchViewAction(NpsViewAction.Confirm.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences preferences = PreferencesProviderFactory.providePreferences(new PreferencesProvider(), RuntimeEnvironment.getApplication());
        assertTrue(shown);
        assertEquals(List.of(new NpsDialogState.NpsDialogEvent.NotifySubmitListener(10), NpsDialogState.NpsDialogEvent.Done.INSTANCE), events);
        // The review is kept with the app's version and the day, which the next prompts are checked against.
        assertEquals("9.174.0", preferences.getString("appVersion", null));
        assertTrue(preferences.getLong("LAST_NPS_REVIEW_DATE", 0) > 0);
    }
}
