package app.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import address3.SessionRepository2;
import app.chat.notes.DriverRating;
import app.factory.state.AccessPoint2;
import app.factory.state.EventTracker;
import app.network.factories.EvaluationAfterDriverGate;
import app.payment.action3.NextAction;
import app.payment.model.*;
import app.payment.model2.PaymentChannel;
import app.payment.model2.PaymentMethodType2;
import app.payment.usecase.ProcessPaymentUseCase;
import app.payment5.PaymentSourceModel;
import app.result2.Result2;
import app.tip.args.TipFragmentArgs;
import app.tip3.TipAction;
import app.tip3.TipViewModel.TipEvent;
import app.ui.StringResolver;
import app.weekday.MealType;
import br.com.miretec.order.delivery.commons.domain.model.*;
import br.com.miretec.core.model.Account;
import br.com.miretec.tip.alvivia.TipScreenDynamicContentV2Value;
import data.factory.Item2;
import data.factory.TipOtherValueSettings;
import order.detail.factory.OrderDetailScreenFactory;
import order.detail.factory.TipViewModel;
import order.tip.store.OrderTipStore;
import payment.failure.PaymentIssue;
import tip.domain.TipConfigProvider;
import tip.domain.TipDialogRecorder;

/** Tipping the courier: the chosen chip's amount is paid to the driver of the order, then the screen closes, asks for the payment step or a retry. */
@RunWith(RobolectricTestRunner.class)
public class TipPaymentTest {

    private final List<String> calls = new ArrayList<>();
    private final List<TipEvent> events = new ArrayList<>();
    private Result2<?, ?> orderLookup = new Result2.Failure<>(null);
    private final PaymentMethodGroup voucher = new PaymentMethodModel.FoodVoucherModel("pm-1",
            new PaymentTypeModel(PaymentChannel.ONLINE, "Online"),
            new PaymentMethodCodeModel(PaymentMethodType2.FOOD_VOUCHER, "VR", "Vale"), List.of());

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type},
                (p, method, args) -> answer.apply(method.getName(), args));
    }

    private TipViewModel open(Result2<?, ?> paymentResult, boolean gateOn, AccessPoint2 from) {
        TipScreenDynamicContentV2Value content = new TipScreenDynamicContentV2Value(null, null, null, null, null, null, null,
                7.0, 0.0, null, null, null, null, null, null, null, null);
        ProcessPaymentUseCase pay = (methods, options, extra, security, continuation) -> {
            calls.add("pay " + methods.get(0).getAmount() + " " + options.getSubject() + " " + options.getReceiverType() + " "
                    + options.getReceiverId() + " " + options.getSubjectId() + " " + options.getAccountId() + " " + options.getPayerType());
            return paymentResult;
        };
        OrderTipStore store = proxy(OrderTipStore.class, (name, args) -> {
            calls.add(name + " " + java.util.Arrays.asList(args));
            return null;
        });
        TipViewModel viewModel = OrderDetailScreenFactory.newInstance(
                proxy(SessionRepository2.class, (name, args) -> new Account(1L, "acc-1", "Bia", "bia@x", null, "", List.of(), null)),
                pay,
                proxy(EventTracker.class, (name, args) -> {
                    if (name.equals("trackResult")) calls.add("track " + args[0] + " " + args[1].getClass().getSimpleName() + " " + args[4]
                            + " " + args[7] + " " + args[8] + " " + args[9]);
                    return null;
                }),
                new TipDialogRecorder(store), new Item2(proxy(app.faster.FasterRemoteConfigService.class, (name, args) -> content)),
                new TipConfigProvider(proxy(TipOtherValueSettings.class, (name, args) -> name.equals("isEnabled") ? false : 1L)),
                proxy(StringResolver.class, (name, args) -> "text"),
                (orderId, origin, refresh, cached, continuation) -> orderLookup,
                order -> true, () -> gateOn);
        viewModel.getViewState().getEvents().observeForever(events::add);
        viewModel.dispatchViewAction(new TipAction.ShowOptions(new TipFragmentArgs("order-1", "Cantina", "m-1", "Ana", "photo",
                "d-1", from, "MOTORCYCLE", false, 1, "waiting_tips_component_dispatched", null)));
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    private void payWithChip(TipViewModel viewModel, int chip) {
        viewModel.dispatchViewAction(new TipAction.ChipSelected(chip));
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.dispatchViewAction(new TipAction.PaymentSourceSelected(new PaymentSourceModel(voucher, null, Map.of(), null), Map.of()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChosenChipIsPaidToTheOrdersCourierThenRecordedTrackedAndTheScreenCloses() {
        TipViewModel viewModel = open(new Result2.Success<>(kotlin.Unit.INSTANCE), false, AccessPoint2.WAITING_TIPS_COMPONENT);
        assertEquals(Integer.valueOf(1), viewModel.getViewState().getSelectedChip().getValue());
        payWithChip(viewModel, 1);

        assertEquals(List.of("saveTip [order-1, null, false]", "pay 7 TIP DRIVER d-1 order-1 acc-1 CUSTOMER",
                "track 7.0 Success order-1 MOTORCYCLE null waiting_tips_component", "saveTip [order-1, 7, true]"), calls);
        assertSame(TipEvent.Dismiss.INSTANCE, events.get(events.size() - 1));
    }

    @Test
    public void aRemoteZeroChipFallsBackToItsDefaultAndAnActionFailureOpensThePaymentStep() {
        NextAction action = new NextAction.DisplayMessageAction("REVIEW_CARD", "Revise o cartão");
        TipViewModel viewModel = open(new Result2.Failure<>(new PaymentIssue.ActionIssue(action)), false, AccessPoint2.ORDER_DETAILS);
        payWithChip(viewModel, 0);

        TipEvent.PaymentSelected selected = (TipEvent.PaymentSelected) events.get(events.size() - 1);
        assertSame(action, selected.getPaymentAction());
        assertEquals(new BigDecimal(2.0), selected.getAmount());
        assertEquals(List.of("saveTip [order-1, null, true]", "pay 2 TIP DRIVER d-1 order-1 acc-1 CUSTOMER",
                "track 2.0 Error order-1 MOTORCYCLE REVIEW_CARD Order Details"), calls);
    }

    @Test
    public void aMessageFailureAsksToRetry() {
        TipViewModel viewModel = open(new Result2.Failure<>(new PaymentIssue.MessageIssue("Falhou")), false, AccessPoint2.ORDER_DETAILS);
        payWithChip(viewModel, 2);
        assertSame(TipEvent.Retry.INSTANCE, events.get(events.size() - 1));
    }

    @Test
    public void cancellingOffersTheCourierRatingOnlyWhenTheOrderLoadedAndTheGateIsOn() {
        TipViewModel viewModel = open(new Result2.Success<>(kotlin.Unit.INSTANCE), true, AccessPoint2.ORDER_DETAILS);
        viewModel.dispatchViewAction(TipAction.Cancel.INSTANCE);
        assertSame(TipEvent.ConfirmTip.INSTANCE, events.get(events.size() - 1));

        Date at = new Date();
        WaitingAddress address = new WaitingAddress("Rua A", "12", null, "Cidade", "SP", "BR", null, null, null, null);
        orderLookup = new Result2.Success<>(new OrderDetail("order-1", "A1B2", OrderStatus.CONCLUDED, at, at, null, false,
                new Details(OrderDetailMode.DELIVERY, true, false, false, false, true, false, false, null, MealType.LUNCH, null), null,
                new DeliveryMode.Takeout(at, at, address, false), null,
                new Merchant("m-1", "Cantina", null, null, null, address, null, "RESTAURANT", null, null, null),
                new OrderPayments(new Total("BRL", 0L), List.of(), null, null),
                new Bag(null, List.of(), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, List.of(), false, null),
                null, null, TimeZone.getTimeZone("UTC"), at, false, null, null, List.of(), null, null, null));
        viewModel = open(new Result2.Success<>(kotlin.Unit.INSTANCE), true, AccessPoint2.ORDER_DETAILS);
        viewModel.dispatchViewAction(TipAction.Cancel.INSTANCE);
        assertSame(DriverRating.DRIVER_RATING_POSITIVE_WITHOUT_TIP,
                ((TipEvent.DriverRatingSelected) events.get(events.size() - 1)).getDriverRating());
    }
}
