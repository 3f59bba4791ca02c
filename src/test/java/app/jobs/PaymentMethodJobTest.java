package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponent;
import app.factories2.PaymentListViewModel;
import app.navigation.AccessPoint2;
import app.navigation.PaymentListType;
import app.payment.model.PaymentMethod3;
import app.payment.state.PaymentScreenAction;
import app.payment.state.PaymentViewState.PaymentEvent;
import app.payment4.PaymentResult;
import app.payment5.PaymentSourceModel;
import payment.presentation.PaymentEvent.PaymentSelection;
import payment.presentation.PaymentEvent.PaymentStatusChanged;
import payment.presentation.PaymentViewModel;
import payment.selector3.TalleNorViewModel;
import payment.ui2.TalleNorFragmentArgs;
import server.StandInServer;
import veltaren.OnlinePaymentItemUiModel;

/**
 * Job 28: the payment selector's view model from the component (SingleTalleNorFragment's) lists a merchant's payment
 * methods from the server, takes the one chosen on the payment list, and hands it back with the security parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodJobTest {

    static {
        StandInServer.start();
    }

    private static final String MERCHANT = "b0c7e5aa-0000-4000-8000-000000000001";
    private final List<PaymentEvent> events = new ArrayList<>();
    private final List<PaymentViewModel.PaymentUiEvent> listEvents = new ArrayList<>();

    @Test
    public void theServersMethodsAreListedAndTheChosenOneHandedBack() throws InterruptedException {
        AppComponent component = Installed.signedIn();
        TalleNorViewModel selector = component.getViewModelFactory().create(TalleNorViewModel.class);
        selector.getViewState().getEvents().observeForever(events::add);

        selector.dispatchViewAction(new PaymentScreenAction.ArgsReceived(new TalleNorFragmentArgs(PaymentListType.MERCHANT,
                AccessPoint2.WALLET, MERCHANT, "", new BigDecimal("30.00"), false, false, new ArrayList<>(), true, true)));
        await(events, PaymentEvent.EmailChanged.class);
        // Tapping the selector asks for the payment list, which lists the merchant's methods from the server.
        selector.dispatchViewAction(PaymentScreenAction.Back.INSTANCE);
        await(events, PaymentEvent.PaymentMethodChanged.class);
        PaymentListViewModel list = component.getViewModelFactory().create(PaymentListViewModel.class);
        list.getViewState().getEvents().observeForever(listEvents::add);
        list.dispatchViewAction(new PaymentSelection(PaymentListType.MERCHANT, AccessPoint2.WALLET, MERCHANT, "", null, false, null,
                List.of(), new BigDecimal("30.00"), null, false));
        List<OnlinePaymentItemUiModel> rows = null;
        for (int i = 0; i < 50 && rows == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            rows = list.getViewState().getPaymentStatuses().getValue();
        }
        assertEquals("Pix", rows.get(0).getPaymentTitle());
        assertEquals("Cash", list.getViewState().getBrands().getValue().get(0).getName());

        list.dispatchViewAction(new PaymentStatusChanged(0, rows.get(0).getPaymentStatus()));
        PaymentResult picked = await(listEvents, PaymentViewModel.PaymentUiEvent.SelectPayment.class).getResult();
        selector.dispatchViewAction(new PaymentScreenAction.PaymentResultReceived(picked));
        await(events, PaymentEvent.EmailChanged.class);
        assertTrue(selector.getViewState().getPaymentState().getValue() instanceof PaymentMethod3.PixModel);

        selector.dispatchViewAction(new PaymentScreenAction.SecurityParametersReceived(Map.of("deviceFingerprint", "fp-1")));
        PaymentEvent.PaymentSourceSelected chosen = await(events, PaymentEvent.PaymentSourceSelected.class);
        assertEquals("pix", chosen.getPaymentSourceModel().getPaymentMethod().getItems().get(0).getId());
        assertEquals(Map.of("deviceFingerprint", "fp-1"), chosen.getPaymentSourceModel().getSecurityParameters());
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
