package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.groceries.replacement.GroceriesReplacementItemsArgs;
import app.groceries.replacement.GroceriesReplacementItemsViewModel;
import app.groceries.replacement.ReplacementAction;
import app.groceries.replacement.ReplacementItemsArgs;
import app.groceries.replacement.ReplacementViewModel;
import app.replacement2.ReplaceableItemsUiModel;
import server.StandInServer;

/** Job 26: item replacements (GroceriesReplacementItemsFragment's view model from the component): the order's missing items and their suggestions from the server. */
@RunWith(RobolectricTestRunner.class)
public class ItemReplacementsJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theMissingItemsAndTheirSuggestionsAreShown() throws InterruptedException {
        GroceriesReplacementItemsViewModel viewModel = Installed.component().getViewModelFactory().create(GroceriesReplacementItemsViewModel.class);

        // Args without a list: the screen asks the server for the order's replacements.
        viewModel.dispatchViewAction(new ReplacementAction.ReplaceItemsAction(new GroceriesReplacementItemsArgs(
                true, "MARKET", "m-3", "order-26", "user-1", new ReplacementItemsArgs("", null, null))));
        for (int i = 0; i < 50 && viewModel.getViewState().getItems().getValue() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v1/customers/me/orders/order-26/replacements")));
        assertEquals(ReplacementViewModel.ReplacementState.SUCCESS, viewModel.getViewState().getState().getValue());
        ReplaceableItemsUiModel missing = viewModel.getViewState().getItems().getValue().getReplaceableItems().get(0);
        assertEquals("Whole milk 1 l", missing.getItem().getName());
        assertEquals("Lactose-free milk 1 l", missing.getReplaceList().get(0).getName());
    }
}
