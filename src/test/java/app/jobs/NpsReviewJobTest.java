package app.jobs;

import static app.jobs.PaymentMethodJobTest.forget;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import app.preferences.PreferencesProvider;
import app.preferences.PreferencesProviderFactory;
import app.survey.databinding.NpsBinding;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.core.model.Account;
import br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel;
import br.com.miretec.survey.appreview.presentation.view.AppReviewThumbsFragment;
import br.com.miretec.survey.nps.presentation.dialog.view.NpsDialogFragment;
import order.model.OrderListItem;
import server.StandInServer;

/**
 * From the start: the ongoing order's tracking screen asks for the app review, which the server's remote config
 * serves on with the NPS evaluation; with the app review served off for a test, it asks for the satisfaction score.
 * Submitting is off until a score is picked; the picked score closes the dialog, and the review's app version and day
 * are stored, which the next prompts are checked against.
 */
@RunWith(RobolectricTestRunner.class)
public class NpsReviewJobTest {

    private static final StandInServer SERVER = StandInServer.start();
    private static final String NPS = "is_nps_review_dialog_enabled";
    private static final String APP_REVIEW = "disable_app_review";

    @Test
    public void theTrackingScreenAsksForTheScoreAndRecordsTheReview() throws InterruptedException {
        // Configs that earlier tests' starts read stay in the process's cache at their first value: read as a new process would.
        forget(NPS);
        forget(APP_REVIEW);
        Runnable served = SERVER.serveConfig(APP_REVIEW, "{\"isEnabled\":true}");
        try {
            HomeActivity activity = trackingTheOngoingOrder();
            idleUntil(() -> dialog(activity.getSupportFragmentManager()) != null);
            NpsDialogFragment dialog = dialog(activity.getSupportFragmentManager());
            assertNotNull(dialog);
            NpsBinding binding = DataBindingUtil.getBinding(dialog.requireView());
            assertFalse(binding.submitButton.isEnabled());

            // The score's label on the dialog's scale.
            find(activity, "9").performClick();
            idle();
            assertTrue(binding.submitButton.isEnabled());
            binding.submitButton.performClick();
            idleUntil(() -> dialog(activity.getSupportFragmentManager()) == null);

            assertNull(dialog(activity.getSupportFragmentManager()));
            SharedPreferences preferences = PreferencesProviderFactory.providePreferences(new PreferencesProvider(), RuntimeEnvironment.getApplication());
            assertEquals("9.174.0", preferences.getString("appVersion", null));
            assertTrue(preferences.getLong("LAST_NPS_REVIEW_DATE", 0) > 0);
        } finally {
            served.run();
            forget(NPS);
            forget(APP_REVIEW);
        }
    }

    /** With both on, as the server serves them, the tracking screen asks for the app review and not for the score: at most one prompt, the app review first. */
    @Test
    public void theAppReviewComesBeforeTheScore() throws InterruptedException {
        forget(NPS);
        forget(APP_REVIEW);
        try {
            HomeActivity activity = trackingTheOngoingOrder();
            idleUntil(() -> shown(activity.getSupportFragmentManager(), AppReviewThumbsFragment.class) != null);

            assertNotNull(shown(activity.getSupportFragmentManager(), AppReviewThumbsFragment.class));
            assertNull(dialog(activity.getSupportFragmentManager()));
            // Its two answers are labelled on screen, not only described.
            assertEquals("I like it", ((android.widget.TextView) find(activity, "cancelButton")).getText().toString());
        } finally {
            forget(NPS);
            forget(APP_REVIEW);
        }
    }

    /** Serves the tracking screen's prompts (the app review and the score) off, for a test of the screen's own content, until the handle runs. */
    static Runnable promptsOff() {
        forget(NPS);
        forget(APP_REVIEW);
        Runnable nps = SERVER.serveConfig(NPS, "{\"enabled\":false}");
        Runnable appReview = SERVER.serveConfig(APP_REVIEW, "{\"isEnabled\":true}");
        return () -> {
            nps.run();
            appReview.run();
            forget(NPS);
            forget(APP_REVIEW);
        };
    }

    /** Signed in, from the start: the orders tab's ongoing order (the server's order-35), as its card's tap hands it on, tracked. */
    private static HomeActivity trackingTheOngoingOrder() throws InterruptedException {
        AppComponent component = Installed.signedIn();
        component.sessionRepository().saveAccount(new Account(1001L, Installed.ACCOUNT,
                "Test Customer", "customer@test.invalid", null, "", List.of(), null), false);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        idle();
        activity.onRefresh();
        idle();
        tap(activity, "Orders");
        OrderListViewModel list = new ViewModelProvider(top(activity), component.getViewModelFactory()).get(OrderListViewModel.class);
        idleUntil(() -> list.getViewState().getMerchants().getValue() != null);
        for (OrderListItem item : list.getViewState().getMerchants().getValue()) {
            if (item instanceof OrderListItem.OngoingOrdersRow) {
                list.dispatchViewAction(((OrderListItem.OngoingOrdersRow) item).getOrders().get(0).toOrderTracking());
            }
        }
        return activity;
    }

    /** The shown NPS dialog among the fragments, or null. */
    private static NpsDialogFragment dialog(FragmentManager manager) {
        return shown(manager, NpsDialogFragment.class);
    }

    /** The added fragment of the type among the fragments and theirs, or null. */
    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
            T inner = shown(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
