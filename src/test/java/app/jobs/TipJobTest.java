package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idle;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics9.Screen;
import app.delivery9.TipViewModel;
import app.di.AppComponent;
import app.network.di.MoshiConverterFactory2;
import app.network.di.MoshiModule;
import app.order.action.ChipSelectionEvent;
import app.order.action.OrderState;
import app.payment.model.PaymentBrandModel;
import app.payment.model.PaymentMethod3;
import app.payment.model.PaymentMethodCodeModel;
import app.payment.model.PaymentTypeModel;
import app.payment.model2.PaymentChannel;
import app.payment.model2.PaymentMethodType2;
import app.payment.selector.LocalTalleNorRepository;
import app.preferences.PreferencesProvider;
import app.delivery9.WaitingViewState;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.core.model.Account;
import br.com.miretec.repository.tip.model.Tip;
import br.com.miretec.tip.presentation.view.fragment.TipSuccessFragment;
import br.com.miretec.waiting.presentation.fragment.WaitingFragment;
import br.com.miretec.waiting.presentation.viewmodel.WaitingTipComponentViewModel;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;
import common.di.factories.DependencyProvider;
import common.di.factories.PairedDependencyFactory;
import dagger.android.HasAndroidInjector;
import paymentstore.LastUsedPaymentStore;
import server.StandInServer;

/**
 * Tipping the courier from the tracking screen. Its order (polled from the server) reaches its tip card, whose
 * chip opens the tip screen through the navigator the tracking screen is injected with; the tip screen pays the chosen
 * tip to the order's courier with the customer's last payment and shows its thanks.
 */
@RunWith(RobolectricTestRunner.class)
public class TipJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void theTrackingScreensTipCardOpensTheTipScreenWhichPaysTheCourier() throws InterruptedException {
        AppComponent component = Installed.signedIn();
        component.sessionRepository().saveAccount(new Account(1001L, "c0a80101-0000-4000-8000-000000000001", "Test Customer",
                "customer@test.invalid", null, "", List.of(), null), false);
        rememberPixAsLastPayment(component.sessionRepository().getSession().getEmail());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        idle();
        activity.onRefresh();
        idle();

        // As the tracking screen wires them: each polled order goes to the tip card; its second chip, then its send.
        ViewModelProvider.Factory factory = component.getViewModelFactory();
        WaitingViewModel waiting = factory.create(WaitingViewModel.class);
        WaitingTipComponentViewModel tipCard = factory.create(WaitingTipComponentViewModel.class);
        waiting.getViewState().getWaitingData().observeForever(data -> {
            if (data != null) tipCard.onWaitingDataChanged(data);
        });
        waiting.dispatchViewAction(new OrderState.OpenScreenAction.OpenOrder("order-35"));
        idle();
        // The courier row's tip asks for the tip screen of the order's courier.
        waiting.dispatchViewAction(OrderState.Tipping.Open.INSTANCE);
        idle();
        Object asked = waiting.getViewState().getEvents().getValue();
        assertTrue(String.valueOf(asked), asked instanceof WaitingViewState.Event.Dialog.Tip
                && "driver-35".equals(((WaitingViewState.Event.Dialog.Tip) asked).getTip().getDriverUuid()));
        waiting.dispatchViewAction(OrderState.OpenScreenAction.Back.INSTANCE);
        tipCard.dispatchViewAction(new ChipSelectionEvent.OnChipSelected(1));
        tipCard.dispatchViewAction(ChipSelectionEvent.OnChipCleared.INSTANCE);
        idle();
        Tip tip = ((TipViewModel.TipEffect.ReadyToShowTipFragment) tipCard.getViewState().getEffects().getValue()).getTip();
        WaitingFragment tracking = WaitingFragment.Companion.newInstance(Screen.ORDER_LIST, "order-35");
        ((HasAndroidInjector) RuntimeEnvironment.getApplication()).androidInjector().inject(tracking);
        tracking.getTipNavigator().showTipFragment(tip.getOrderUuid(), tip.getPaymentOption(), tip.getAccountUuid(), tip.getCustomerName(),
                tip.getRestaurantName(), tip.getRestaurantUuid(), tip.getTipAccessPoint(), tip.getDriverName(), tip.getDriverPhotoUrl(),
                tip.getDriverUuid(), tip.getDriverType(), 0L, tip.getPreSelectedChipIndex(), tip.getTipAccessPointWithOrderStatus());
        idle();

        // The tip screen names the courier and picks the remembered payment; its button pays the chosen chip with it.
        assertNotNull(find(activity, "Ana"));
        assertEquals("All of the tip goes to the courier.", ((android.widget.TextView) find(activity, "tip_footer")).getText().toString());
        find(activity, "tip_action_button").performClick();
        idle();

        List<String> payments = StandInServer.start().received().stream()
                .filter(request -> request.method.equals("POST") && request.path.endsWith("/payments/tip/process"))
                .map(request -> request.body).toList();
        assertEquals(1, payments.size());
        assertTrue(payments.get(0), payments.get(0).startsWith("{\"receiver\":{\"id\":\"driver-35\",\"type\":\"DRIVER\"},"
                + "\"payer\":{\"id\":\"c0a80101-0000-4000-8000-000000000001\",\"type\":\"CUSTOMER\"},"
                + "\"subject\":{\"id\":\"order-35\",\"type\":\"TIP\",\"amount\":{\"value\":\"5\",\"currency\":\"COP\"}},"
                + "\"sources\":[{\"source\":\"TOKEN\",\"payment_method\":{\"id\":\"pix-tip\""));
        assertNotNull(shown(activity.getSupportFragmentManager(), TipSuccessFragment.class));
    }

    /** A customer who paid with Pix before: the app's last-used payment store holds it. */
    private static void rememberPixAsLastPayment(String email) {
        PaymentMethod3.PixModel pix = new PaymentMethod3.PixModel("Pix", new PaymentTypeModel(PaymentChannel.ONLINE, "Online"),
                new PaymentMethodCodeModel(PaymentMethodType2.PIX, "Pix", "Pix"),
                List.of(new PaymentBrandModel(true, "pix", "pix-tip", "PIX", "Pix", null, null, "MARKETPLACE", null, false, null, false)));
        new LocalTalleNorRepository(PairedDependencyFactory.newInstance(
                new LastUsedPaymentStore(new PreferencesProvider().provideSharedPreferences(RuntimeEnvironment.getApplication()),
                        MoshiConverterFactory2.provideConverterFactory(MoshiModule.INSTANCE.createIsoMoshi(
                                MoshiModule.INSTANCE.createMoshiBuilder(Set.of())))),
                DependencyProvider.newInstance())).saveLastUsedPayment(email, pix);
    }

    private static Fragment shown(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return fragment;
            Fragment inside = shown(fragment.getChildFragmentManager(), type);
            if (inside != null) return inside;
        }
        return null;
    }
}
