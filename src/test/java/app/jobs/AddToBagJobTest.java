package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import app.cart.CheckoutType;
import app.cart.InitialCheckoutValuesModel;
import app.cart.ItemsModel;
import app.cart.MerchantAddressInitialValues;
import app.di.AppComponent;
import app.pix.ContextCardViewModel;
import app.purchase.error.PurchaseError;
import app.result2.Result2;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.catalogitem.impl.checkout.edititem.EditItemFragment;
import br.com.miretec.catalogitem.impl.presentation.view.DishFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.StandInServer;

/**
 * A dish added from its screen from the start is in the bag; the component's add-item path (AddCheckoutItemsUseCase,
 * as the dish screen adds it) refuses a dish of another merchant.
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

    /**
     * From the home: a merchant's dish opens its screen with its name and price, and its add button puts it in the bag (the
     * bag bar's count and total); at the checkout, the item's edit screen changes its quantity in the bag.
     */
    @Test
    public void aDishAddedFromItsScreenIsInTheBag() throws Exception {
        Installed.withAddress();
        Installed.signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        home.onRefresh();
        idleUntil(() -> find(home, "Pizza Centro") != null);
        tap(home, "Pizza Centro");
        idleUntil(() -> find(home, "Margherita") != null);
        tap(home, "Margherita");
        idleUntil(() -> find(home, "Add") != null);
        Fragment dish = top(home);
        assertTrue(String.valueOf(dish), dish instanceof DishFragment);
        List<String> shown = texts(dish.requireView());
        assertTrue(shown.toString(), shown.contains("Margherita") && shown.contains("$\u00a032"));

        tap(home, "Add");
        idleUntil(() -> find(home, "context_card_button") != null
                && texts((View) find(home, "context_card_button").getParent()).toString().contains("32"));
        // The bag bar: the dish counted, and the bag priced by the server at the dish's price.
        List<String> bar = texts((View) find(home, "context_card_button").getParent());
        assertEquals("1", bar.get(0));
        assertTrue(bar.toString(), bar.get(2).contains("32"));

        // Editing it from the checkout: the item's edit button opens its edit screen, two of it updated in the bag.
        tap(home, "context_card_button");
        idleUntil(() -> find(home, "Subtotal") != null);
        tap(home, "FloatingActionButton");
        idleUntil(() -> top(home) instanceof EditItemFragment);
        View edit = top(home).requireView();
        find(edit, "text_image_end").performClick();
        idleUntil(() -> texts(find(edit, "cart_button_container")).contains("2"));
        assertEquals(List.of("2", "Update", "$\u00a064"), texts(find(edit, "cart_button_container")));
        find(edit, "layout_cart_button").performClick();
        idleUntil(() -> find(home, "context_card_button") != null
                && texts((View) find(home, "context_card_button").getParent()).toString().contains("64"));
        bar = texts((View) find(home, "context_card_button").getParent());
        assertEquals(bar.toString(), "2", bar.get(0));
        assertTrue(bar.toString(), String.join("|", bar).contains("64"));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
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
