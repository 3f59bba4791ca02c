package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkout.factories.FilterScreen;
import app.context.FilterAdapter;
import app.filter.AppliedFilters;
import app.filter.FilterTab;
import app.filter.MultipleFilterOption;
import app.filter6.FilterViewModel;
import app.filter6.FilterViewModel2;
import app.result2.Result2;
import server.StandInServer;

/** Job 13: the filter screen (FilterFragment's view model from the component) loads the server's filter tabs and applies a choice for its list. */
@RunWith(RobolectricTestRunner.class)
public class FilterJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void theServersFiltersAreShownAndTheChoiceApplied() throws InterruptedException {
        FilterViewModel2 viewModel = Installed.component().getViewModelFactory().create(FilterViewModel2.class);

        viewModel.setContext(FilterScreen.Home, "home", null, "source");
        Result2<?, ?> results = null;
        for (int i = 0; i < 50 && results == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            results = viewModel.getViewState().getResults().getValue();
        }
        @SuppressWarnings("unchecked")
        List<FilterTab> tabs = ((Result2.Success<List<FilterTab>>) results).getValue();
        assertEquals("Filters", tabs.get(0).getName());
        MultipleFilterOption payments = (MultipleFilterOption) tabs.get(0).getFilterItems().get(0).getFilterOptions().get(0);
        assertEquals("Payments", payments.getName());

        // A chip that was off is turned on: its payment is chosen and applied to the list of the screen's key.
        viewModel.onChipToggled(new FilterAdapter.FilterSection.PaymentSection("Payments", List.of()), payments.getSingleOptions().get(0), false);
        viewModel.publishFilterResult();
        AppliedFilters applied = ((FilterViewModel.Event2.ApplyFilters) viewModel.getViewState().getEvents().getValue()).getAppliedFilters();
        assertEquals("home", applied.getId());
        assertEquals("CASH", applied.getSelectedFilters().getPayments().get(0).getCode());
    }
}
