package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.os.Looper;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.alvotia.AlvotiaService;
import app.cart2.CartRepository;
import app.checkout.injection.CheckoutViewAction;
import app.checkout.mediator.CheckoutUpdateMediator;
import app.di.grocery.DetailsFactory;
import app.di.grocery.PluginCheckoutViewModel;
import app.events2.EventsRouterRegistry;
import app.factories3.DeliveryViolationChecker;
import app.injection.misc.CartItemMapper;
import app.providers3.GetCartStateFlowUseCase;
import app.result2.Result2;
import app.screen.details.OnboardingEngine;
import checkout.state.CheckoutResult;
import groceries.payment.actions.PaymentActionHandler;
import norlalix.NorlaLix;
import order.details.di.DefaultFeatureFlagCheckContract;
import order.details.di.GetLastDeclinedPaymentMethodUseCase;
import violation.ViolationCodeChecker;
import voucher5.GuidedVoucherPort;

/** The checkout footer walks the bag's pages, then places the order once after its loading delay and shows the outcome. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutFooterTest {

    private final List<Object> events = new ArrayList<>();
    private int checkouts;

    /** An unused collaborator: a do-nothing proxy for an interface, else a bare instance. */
    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) throws Exception {
        if (type.isInterface()) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null);
        }
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object u = unsafe.get(null);
        return (T) u.getClass().getMethod("allocateInstance", Class.class).invoke(u, type);
    }

    private PluginCheckoutViewModel open(int pages, Object checkoutAnswer) throws Exception {
        CartRepository carts = (CartRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CartRepository.class}, (p, method, args) -> {
                    if (method.getName().equals("checkout")) checkouts++;
                    return checkoutAnswer;
                });
        PluginCheckoutViewModel viewModel = DetailsFactory.create(unused(EventsRouterRegistry.class), unused(GetCartStateFlowUseCase.class),
                new CheckoutUpdateMediator(carts), unused(GuidedVoucherPort.class), unused(AlvotiaService.class),
                unused(OnboardingEngine.class), unused(ViolationCodeChecker.class),
                unused(DeliveryViolationChecker.class), new CartItemMapper(),
                unused(DefaultFeatureFlagCheckContract.class), unused(PaymentActionHandler.class),
                unused(GetLastDeclinedPaymentMethodUseCase.class));
        viewModel.getState().getPluginsState().setPluginGroups(Collections.nCopies(pages, List.of()));
        viewModel.getState().getActionEvents().observeForever(events::add);
        return viewModel;
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theFooterOpensTheNextPageThenOrdersAfterTheDelay() throws Exception {
        PluginCheckoutViewModel viewModel = open(2, new Result2.Failure<>(CheckoutResult.Dismissed.INSTANCE));
        viewModel.executeButtonAction();
        assertTrue(events.get(0) instanceof NorlaLix.ShowPluginsState);
        assertTrue(viewModel.getState().getTotalPreviewVisibility().getValue());
        assertEquals(0, checkouts);

        viewModel.executeButtonAction();
        assertSame(CheckoutViewAction.Loading.INSTANCE, viewModel.getState().getViewAction().getValue());
        assertEquals(0, checkouts);
        wait(300);

        assertEquals(1, checkouts);
        assertSame(NorlaLix.DismissedState.INSTANCE, events.get(events.size() - 1));
        assertEquals(new CheckoutViewAction.NextStep(null), viewModel.getState().getViewAction().getValue());
        assertFalse(viewModel.getState().isExecutingPurchase().getValue());
    }

    @Test
    public void aTapWhileTheOrderIsBeingPlacedDoesNotOrderTwice() throws Exception {
        PluginCheckoutViewModel viewModel = open(1, IntrinsicsKt.getCOROUTINE_SUSPENDED());
        viewModel.executeButtonAction();
        wait(300);
        viewModel.executeButtonAction();
        wait(300);
        assertEquals(1, checkouts);
        assertTrue(viewModel.getState().isExecutingPurchase().getValue());
    }

    @Test
    public void aClosedMerchantFinishesTheCheckoutAndBackOnTheFirstPageHidesIt() throws Exception {
        PluginCheckoutViewModel viewModel = open(1, new Result2.Failure<>(new CheckoutResult.ClosedMerchantError(null)));
        viewModel.executeButtonAction();
        wait(300);
        assertEquals(List.of(NorlaLix.FinishedState.INSTANCE), events);

        viewModel.handleBackPress();
        assertSame(NorlaLix.HiddenState.INSTANCE, events.get(1));
    }
}
