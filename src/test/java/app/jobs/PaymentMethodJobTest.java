package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;
import android.os.Looper;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import app.navigation.AccessPoint2;
import app.navigation.PaymentListType;
import app.payment.state.PaymentScreenAction;
import app.payment.state.PaymentViewState.PaymentEvent;
import app.payment4.PaymentResult;
import app.payment5.PaymentSourceModel;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.payment.presentation.view.PaymentTabListFragment;
import br.com.miretec.payment.tallenor.presentation.single.SingleTalleNorFragment;
import payment.ui2.TalleNorFragmentArgs;
import server.StandInServer;

/**
 * Job 28 from the home: the checkout's payment selector opens the payment list and shows the method chosen there; the
 * split payment's rule through the selector's view model from the component.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    private static final String MERCHANT = "b0c7e5aa-0000-4000-8000-000000000001";
    private final List<PaymentEvent> events = new ArrayList<>();

    /**
     * From the home: at the checkout of a merchant's dish, the payment selector (the payment plugin's
     * SingleTalleNorFragment) opens the payment list with the server's methods for the merchant; Pix picked there is
     * handed back to the selector, which shows a selected payment.
     */
    @Test
    public void theCheckoutsSelectorOpensTheServersMethodsAndShowsTheChosenOne() throws Exception {
        AppComponent graph = Installed.withAddress();
        Installed.signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        home.onRefresh();
        idleUntil(() -> find(home, "Casa de Arepas") != null);
        tap(home, "Casa de Arepas");
        AddToBagJobTest.add(graph, AddToBagJobTest.dish("m-1", "arepa-de-queso", "Arepa de queso", "8.00", 2));
        idleUntil(() -> find(home, "context_card_button") != null);
        tap(home, "context_card_button");
        idleUntil(() -> find(home, "Empty payment header") != null);

        tap(home, "Empty payment header");
        idleUntil(() -> find(home, "Pix") != null);
        assertTrue(String.valueOf(top(home)), top(home).getParentFragment() instanceof PaymentTabListFragment);
        assertTrue(SERVER.received().stream().anyMatch(r -> r.path.equals("/v1/merchants/m-1/payment-methods")));

        tap(home, "Pix");
        idleUntil(() -> find(home, "Selected payment header") != null);
        assertTrue(String.valueOf(top(home)), top(home) instanceof SingleTalleNorFragment);
        assertNull(find(home, "Empty payment header"));
    }

    /** Split payment: at checkout, an order above the wallet's balance is paid by the wallet and the card chosen with it. */
    @Test
    public void theWalletSwitchedOnSplitsAnOrderAboveItsBalanceWithTheChosenCard() throws InterruptedException {
        AppComponent component = Installed.signedIn();
        app.tallenor.TalleNorViewModel split = component.getViewModelFactory().create(app.tallenor.TalleNorViewModel.class);
        split.getViewState().getEvents().observeForever(events::add);
        split.dispatchViewAction(new PaymentScreenAction.ArgsReceived(new TalleNorFragmentArgs(PaymentListType.MERCHANT,
                AccessPoint2.CHECKOUT, MERCHANT, "", new BigDecimal("30.00"), false, true, new ArrayList<>(), true, true)));
        await(events, PaymentEvent.EmailChanged.class);
        split.dispatchViewAction(new PaymentScreenAction.PaymentResultReceived(
                new PaymentResult("CREDIT", "visa", null, null, null, true, false, false, false, false, null, true)));
        await(events, PaymentEvent.EmailChanged.class);

        split.dispatchViewAction(new PaymentScreenAction.CheckedChanged(true));
        await(events, PaymentEvent.EmailChanged.class);
        split.dispatchViewAction(new PaymentScreenAction.SecurityParametersReceived(Map.of("deviceFingerprint", "fp-1")));
        PaymentSourceModel source = await(events, PaymentEvent.PaymentSourceSelected.class).getPaymentSourceModel();
        assertEquals("visa", source.getPaymentMethod().getItems().get(0).getId());
        assertTrue(source.getWalletBalance().isBalanceEnabled());
        assertEquals(new BigDecimal("10.00"), source.getWalletBalance().getBalance());
        assertFalse(source.getWalletBalance().isFullBalanceEnable());
    }

    /** The first event of the type that the view model posted (within 5 s). */
    private static <T> T await(List<?> events, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object event : events) {
                if (type.isInstance(event)) {
                    events.remove(event);
                    return type.cast(event);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " among " + events);
    }
}
