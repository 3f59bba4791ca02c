package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import app.cart.CheckoutType;
import app.cart.InitialCheckoutValuesModel;
import app.cart.ItemsModel;
import app.cart.MerchantAddressInitialValues;
import app.di.AppComponent;
import app.pix.ContextCardViewModel;
import app.purchase.error.PurchaseError;
import app.result2.Result2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.StandInServer;

/**
 * Jobs 20/21: a dish added through the component's add-item path (AddCheckoutItemsUseCase, as the dish screen adds it)
 * starts the bag with the standard checkout; the server prices it (data.json's price times the quantity) and the bag bar
 * (ContextCardViewModel) shows its count and subtotal.
 */
@RunWith(RobolectricTestRunner.class)
public class AddToBagJobTest {

    static {
        StandInServer.start();
    }

    static InitialCheckoutValuesModel dish(String merchant, String code, String name, String price, int quantity) {
        ItemsModel.ItemModel item = new ItemsModel.ItemModel(null, code, name, null, null, new BigDecimal(price), null, null, null,
                quantity, null, Collections.emptyList(), Collections.emptyList(), null, null, null, merchant, null, null,
                Collections.emptyList(), false, null, null, null, null, Collections.emptyList(), null, null, false, 0);
        return new InitialCheckoutValuesModel(CheckoutType.STANDARD, null, List.of(item), Collections.emptyMap(), merchant,
                "Stand-in Kitchen", null,
                new MerchantAddressInitialValues(null, null, "Carrera 43A", "El Poblado", "Medellín", "ANT", "CO", 6.2, -75.5, "45-10", null),
                Collections.emptyMap(), false, false, null, null, Collections.emptyList(), "");
    }

    static Object add(AppComponent graph, InitialCheckoutValuesModel values) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> graph.featureFlagsService().addItems(values, continuation));
    }

    private static void waitFor(ContextCardViewModel bagBar, String count) throws InterruptedException {
        for (int i = 0; i < 30 && !count.equals(bagBar.getViewState().getAmountText().getValue()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anAddedDishIsInTheBagWithItsTotal() throws Exception {
        AppComponent graph = Installed.withAddress();
        ContextCardViewModel bagBar = graph.getViewModelFactory().create(ContextCardViewModel.class);

        Object added = add(graph, dish("m-1", "pizza-margherita", "Pizza margherita", "12.50", 2));
        waitFor(bagBar, "2");

        assertTrue(String.valueOf(added), added instanceof Result2.Success);
        assertEquals("2", bagBar.getViewState().getAmountText().getValue());
        assertEquals(new BigDecimal("25.00"), bagBar.getViewState().getAmount().getValue());
    }

    /** A dish of another merchant is refused (the screen then offers to clear the bag), and the bag keeps what it held. */
    @Test
    public void aDishOfAnotherMerchantLeavesTheBagAsItWas() throws Exception {
        AppComponent graph = Installed.withAddress();
        ContextCardViewModel bagBar = graph.getViewModelFactory().create(ContextCardViewModel.class);
        add(graph, dish("m-1", "arepa-de-queso", "Arepa de queso", "8.00", 1));
        waitFor(bagBar, "1");

        Object refused = add(graph, dish("m-2", "pizza-margherita", "Pizza margherita", "12.50", 1));

        assertTrue(String.valueOf(refused), refused instanceof Result2.Failure
                && ((Result2.Failure<?>) refused).getValue() instanceof PurchaseError.TimeoutError);
        assertEquals("1", bagBar.getViewState().getAmountText().getValue());
        assertEquals(new BigDecimal("8.00"), bagBar.getViewState().getAmount().getValue());
    }
}
