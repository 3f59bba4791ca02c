package app.waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.actions.AccountSnapshotLoader;
import app.delivery9.TipViewModel;
import app.factory.state.AccessPoint2;
import app.factory.state.EventTracker;
import app.order.action.ChipSelectionEvent;
import app.order.state.WaitingData;
import app.result2.Result2;
import app.ui.StringResolver;
import app.weekday.MealType;
import br.com.miretec.order.delivery.commons.domain.model.*;
import br.com.miretec.repository.tip.model.OrderTip;
import br.com.miretec.repository.tip.model.Tip;
import br.com.miretec.waiting.presentation.viewmodel.WaitingTipComponentViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingTipComponentViewModel_Factory;
import data.factory.OfflinePaymentTipFlag;
import data.factory.TipOtherValueSettings;
import data.factory.TipScreenContent;
import error.logging.ErrorLogger;
import order.tip.store.OrderTipStore;
import quavonor.account.UserAccount;
import quavonor.account.UserPhone;
import tip.domain.GetOrderTip;
import tip.domain.OrderTipMapper;
import tip.domain.TipConfigProvider;
import tip.domain.TipOnWaitingEligibility;

/** The tracking screen's tip card: shown (and reported) once for a tippable order, thanks after a tip, and hands the chosen chip and amount to the tip screen. */
@RunWith(RobolectricTestRunner.class)
public class WaitingTipCardTest {

    private final List<String> calls = new ArrayList<>();
    private OrderTip storedTip;
    private WaitingTipComponentViewModel viewModel;
    private OrderDetail order;

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
            calls.add(method.getName() + (method.getName().equals("trackOrderAccess") ? " " + args[0] + " " + args[1] : ""));
            return method.getReturnType() == void.class ? null : answer;
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T answering(Class<T> type, java.util.function.Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (p, m, args) -> answer.apply(m.getName()));
    }

    private TipViewModel open(String accountName) {
        Date now = new Date();
        WaitingAddress address = new WaitingAddress("Rua A", "12", null, "Cidade", "SP", "BR", null, null, null, null);
        Driver driver = new Driver("d-1", DriverType.MOTORCYCLE, "Ana", null, null, null);
        order = new OrderDetail("order-1", "A1B2", OrderStatus.DISPATCHED, now, now, null, false,
                new Details(OrderDetailMode.DELIVERY, true, false, false, false, true, false, false, null, MealType.LUNCH, null), null,
                new DeliveryMode.Delivery(driver, null, 0L, new TrackDetail(null, null, null), null, null, 0, null, now, now, address), null,
                new Merchant("m-1", "Loja", null, null, null, address, null, "RESTAURANT", null, null, null),
                new OrderPayments(new Total("BRL", 0L), List.of(new PaymentModel.OnlineModel("p-1", "CREDIT", "Crédito", "ONLINE",
                        BigDecimal.TEN, null, null, null, null, null, null, List.of())), null, null),
                new Bag(null, List.of(), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, List.of(), false, null),
                null, null, TimeZone.getTimeZone("UTC"), now, false, null, null, List.of(), null, null, null);
        TipScreenContent content = proxy(TipScreenContent.class, 0.0);
        UserAccount account = new UserAccount("acc-1", 1L, accountName, null, new UserPhone("55", "11999990000"), null, null, null, null, true, null, null);
        AccountSnapshotLoader loader = continuation -> new Result2.Success<>(account);
        StringResolver strings = (StringResolver) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {StringResolver.class},
                (p, m, a) -> m.getName().equals("formatString") ? "thanks " + ((Object[]) a[1])[0] : "title");
        viewModel = WaitingTipComponentViewModel_Factory.newInstance(content,
                new TipOnWaitingEligibility(() -> true, new OfflinePaymentTipFlag(proxy(app.faster.FasterRemoteConfigService.class, null))),
                proxy(EventTracker.class, null), loader, proxy(ErrorLogger.class, null), strings,
                new GetOrderTip(answering(OrderTipStore.class, name -> storedTip), new OrderTipMapper()),
                new TipConfigProvider(answering(TipOtherValueSettings.class, name -> name.equals("isEnabled") ? (Object) true : 5L)));
        calls.clear();
        viewModel.onWaitingDataChanged(new WaitingData(order, List.of(), null));
        viewModel.onWaitingDataChanged(new WaitingData(order, List.of(), null));
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.getViewState();
    }

    @Test
    public void aTippableOrderShowsTheCardAndReportsItOnceThenAStoredTipTurnsItToThanks() {
        TipViewModel state = open("Bia");
        assertTrue(state.isVisible().getValue());
        assertEquals(1, calls.stream().filter(call -> call.equals("trackOrderAccess DISPATCHED order-1")).count());
        assertFalse(state.getTipResult().getValue().getHadTip());

        storedTip = new OrderTip("order-1", true, false, new BigDecimal("5"), null);
        viewModel.onWaitingDataChanged(new WaitingData(order, List.of(), null));
        assertTrue(state.getTipResult().getValue().getHadTip());
        assertEquals("thanks Ana", state.getTipResult().getValue().getTitle());
    }

    @Test
    public void aPresetChipDropsTheCustomValueAndRemoteZeroFallsBackToTheDefaultAmount() {
        TipViewModel state = open("Bia");
        viewModel.dispatchViewAction(new ChipSelectionEvent.OnCustomValueSelected(new BigDecimal("12")));
        viewModel.dispatchViewAction(new ChipSelectionEvent.OnChipSelected(1));
        assertEquals(new BigDecimal(5.0), state.getTipResult().getValue().getSelectedValue());
        assertNull(state.getTipResult().getValue().getCustomValue());
    }

    @Test
    public void clearingTheChipHandsTheChosenChipAndCustomValueToTheTipScreen() {
        TipViewModel state = open("Bia");
        viewModel.dispatchViewAction(new ChipSelectionEvent.OnChipSelected(2));
        viewModel.dispatchViewAction(new ChipSelectionEvent.OnCustomValueSelected(new BigDecimal("12")));
        viewModel.dispatchViewAction(ChipSelectionEvent.OnChipCleared.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        Tip tip = ((TipViewModel.TipEffect.ReadyToShowTipFragment) state.getEffects().getValue()).getTip();
        assertEquals(List.of("order-1", "acc-1", "Bia", "Ana"),
                List.of(tip.getOrderUuid(), tip.getAccountUuid(), tip.getCustomerName(), tip.getDriverName()));
        assertEquals(2, tip.getPreSelectedChipIndex());
        assertEquals(new BigDecimal("12"), tip.getCustomValue());
        assertEquals(AccessPoint2.WAITING_TIPS_COMPONENT, tip.getTipAccessPoint());
        assertEquals("waiting_tips_component_dispatched", tip.getTipAccessPointWithOrderStatus());
        assertFalse(state.getVisibility().getValue());
    }

    @Test
    public void anAccountWithoutANameOpensNoTipScreen() {
        TipViewModel state = open(null);
        viewModel.dispatchViewAction(ChipSelectionEvent.OnChipCleared.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(state.getEffects().getValue());
        assertFalse(state.getVisibility().getValue());
    }
}
