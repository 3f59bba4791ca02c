package app.replacements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.trackers.OrderUserEventSink;
import app.groceries.refund.GroceriesRefundPreferencesViewModel;
import app.groceries.refund.RefundPreferencesState;
import app.groceries.refund.RefundPreferencesViewAction;
import app.injection.sync2.ReplacementsRepository;
import kotlin.Unit;

/** The refund-preferences step saves the order's choices, opts the user in to wallet refunds only on yes, and tracks one outcome. */
@RunWith(RobolectricTestRunner.class)
public class RefundPreferencesTest {

    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            List<Object> shown = args == null ? List.of() : Arrays.asList(args).subList(0,
                    method.getName().equals("optInUserToWalletRefund") ? 0 : args.length);
            calls.add(method.getName() + shown);
            return method.getReturnType() == void.class ? null : Unit.INSTANCE;
        });
    }

    private GroceriesRefundPreferencesViewModel open() {
        GroceriesRefundPreferencesViewModel viewModel = new GroceriesRefundPreferencesViewModel(
                recorder(OrderUserEventSink.class), recorder(ReplacementsRepository.class));
        viewModel.getState().getState().observeForever(value -> { });
        viewModel.dispatchViewAction(new RefundPreferencesViewAction.SubmitPreferencesAction("order-1", "user-1"));
        return viewModel;
    }

    @Test
    public void optingInClearsTheLocalChoicesTracksAndJoinsWalletRefunds() {
        GroceriesRefundPreferencesViewModel viewModel = open();
        viewModel.dispatchViewAction(new RefundPreferencesViewAction.OptInAction(true));

        assertEquals(List.of("clearLocalOptions[]", "deleteLocalItems[order-1]", "trackOrderViewed[order-1, user-1]",
                "trackOrderFlagged[order-1, user-1, true]", "optInUserToWalletRefund[]"), calls);
        assertSame(RefundPreferencesState.RefundPreferencesUiState.CompletedState.INSTANCE,
                viewModel.getState().getState().getValue());
    }

    @Test
    public void optingOutSkipsTheWalletAndALaterDismissIsNotTracked() {
        GroceriesRefundPreferencesViewModel viewModel = open();
        calls.clear();
        viewModel.dispatchViewAction(new RefundPreferencesViewAction.OptInAction(false));
        viewModel.dispatchViewAction(RefundPreferencesViewAction.DismissAction.INSTANCE);

        assertEquals(List.of("trackOrderFlagged[order-1, user-1, false]"), calls);
        assertSame(RefundPreferencesState.RefundPreferencesUiState.CompletedState.INSTANCE,
                viewModel.getState().getState().getValue());
    }

    @Test
    public void dismissingWithoutAChoiceIsTrackedForTheOrder() {
        GroceriesRefundPreferencesViewModel viewModel = open();
        calls.clear();
        viewModel.dispatchViewAction(RefundPreferencesViewAction.DismissAction.INSTANCE);

        assertEquals(List.of("trackOrderRated[order-1, user-1]"), calls);
    }
}
