package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cart.CheckoutPluginConfig;
import app.cart.TrackingEvent;
import app.di.AppComponent;
import app.donation3.DonationPlugin2;
import app.donation3.DonationPluginAction;
import app.donation3.DonationPluginUiModel;
import app.donation3.DonationPluginViewModel;
import app.donation3.DonationPluginViewModel2;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.checkout.presentation.checkout.view.PluginCheckoutFragment;
import br.com.miretec.home.presentation.view.HomeFragment;
import br.com.miretec.merchant.menu.view.MerchantMenuFragment;
import br.com.miretec.payment.presentation.view.PaymentTabListFragment;
import br.com.miretec.payment.tallenor.presentation.single.SingleTalleNorFragment;
import br.com.miretec.payment.tallenor.presentation.split.SplitTalleNorFragment;
import br.com.miretec.voucher.view.CheckoutVoucherListPagerFragment;
import checkout.plugin.CheckoutPluginView;
import server.StandInServer;

/**
 * From the home: a merchant of the home's list opens its menu (and stays open), a dish in the bag shows the bag
 * bar with its count and total, and a tap on the bar opens the checkout, which lists the dish and the bag's total under
 * the order-total title, under the delivery methods row of the server's method. There, the payment plugin's
 * selector opens the payment list. There, the checkout's donation plugin loads the server's campaign into the bag.
 * There, the voucher plugin's row counts the server's vouchers that the bag can use, a tap opens the checkout's
 * voucher list with them, and a voucher picked there is applied to the bag, back on the checkout alone in the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    static {
        StandInServer.start();
    }

    /**
     * As a user has it (the data file's split selector): with no payment chosen, "Continue" sends the order, which the
     * server refuses with its message, shown in a bar over the checkout.
     */
    @Test
    public void continueWithNoPaymentShowsTheServersMessageWithTheSplitSelector() throws Exception {
        PaymentMethodJobTest.forget(PaymentMethodJobTest.SPLIT);
        FragmentActivity activity = Installed.signedInFromTheStart(StandInServer.start());
        tap(activity, "Casa de Arepas");
        tap(activity, "Arepa de queso");
        tap(activity, "layout_cart_button");
        tap(activity, "context_card_button");
        idleUntil(() -> top(activity) instanceof SplitTalleNorFragment && find(activity, "available_balance_text") != null);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof SplitTalleNorFragment);
        find(activity, "Continue").performClick();
        idleUntil(() -> find(activity, "Choose how to pay for this order") != null);
        assertTrue(find(activity, "Choose how to pay for this order") != null);
    }

    @Test
    public void theBagBarOpensTheCheckout() throws Exception {
        // The single payment selector (served for this test: the data file holds the split selector on).
        PaymentMethodJobTest.withSplitOff(CheckoutJobTest::openTheCheckout);
    }

    private static void openTheCheckout() throws Exception {
        AppComponent graph = Installed.withAddress();
        Installed.signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        home.onRefresh();
        idle();
        View bagBar = find(home, "context_card_button");
        assertTrue("an empty bag shows no bar", bagBar == null);

        find(home, "Casa de Arepas").performClick();
        idle();
        assertTrue(shown(home.getSupportFragmentManager(), MerchantMenuFragment.class));

        AddToBagJobTest.add(graph, AddToBagJobTest.dish("m-1", "arepa-de-queso", "Arepa de queso", "8.00", 2));
        idle();
        View bar = find(home, "context_card_button");
        View card = (View) bar.getParent();
        assertEquals("2", text(card, 0));
        assertTrue(text(card, 1) + " / " + text(card, 2), text(card, 2).contains("16"));

        bar.performClick();
        // The checkout's plugins load from the server: wait for the last of them, the payment selector with its balance,
        // and the voucher row's count.
        idleUntil(() -> {
            java.util.List<String> shownNow = new java.util.ArrayList<>();
            collect(home.getWindow().getDecorView(), shownNow);
            return String.join("|", shownNow).contains("Balance:") && shownNow.contains("Coupons available for this order: 2");
        });
        Fragment checkout = resumed(home.getSupportFragmentManager(), PluginCheckoutFragment.class);
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(checkout.getView(), texts);
        String shown = String.join("|", texts).replace('\u00A0', ' ');
        // The delivery methods plugin: the selected method's time over its card (the server's delivery method).
        assertTrue(shown, shown.startsWith("Today, 30 - 40 min|Standard|Today, 30 - 40 min|Delivery|"));
        assertTrue(shown, shown.contains("Arepa de queso|$ 16|Subtotal|$ 16|Delivery fee|$ 5|") && shown.contains("|$ 21|"));
        assertTrue(shown, shown.contains("|$ 21|Order total") && !shown.contains("Discount"));

        // At the checkout: the payment plugin shows the payment selector with the server's wallet balance (a tap on
        // it opens the payment list, below), under the voucher row that counts the server's vouchers the bag can use.
        assertTrue(shown, shown.contains("|Order total|Coupon|Coupons available for this order: 2|Add|Payment"
                + "|Choose how to pay|Balance: $ 10"));
        // With no payment chosen, "Continue" sends the order, which the server refuses with its message, shown in a bar.
        find(home, "Continue").performClick();
        idleUntil(() -> find(home, "Choose how to pay for this order") != null);
        assertTrue(find(home, "Choose how to pay for this order") != null);
        // At the checkout: the voucher row opens the checkout's voucher list with the server's vouchers.
        find(home, "Coupon").performClick();
        idleUntil(() -> find(home, "5 off any restaurant") != null);
        Fragment vouchers = resumed(home.getSupportFragmentManager(), CheckoutVoucherListPagerFragment.class);
        texts.clear();
        collect(vouchers.getView(), texts);
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("10% off your arepas", "5 off any restaurant")));
        // A voucher picked there comes back to the plugin, which applies it to the bag: the row names it as applied. The
        // list took the checkout's place in the home tab and closing it shows the checkout alone, not the home beside it.
        find(home, "10% off your arepas").performClick();
        idle();
        assertFalse(shown(home.getSupportFragmentManager(), HomeFragment.class));
        texts.clear();
        collect(resumed(home.getSupportFragmentManager(), PluginCheckoutFragment.class).getView(), texts);
        shown = String.join("|", texts).replace('\u00A0', ' ');
        assertTrue(shown, shown.contains("|Order total|10% off at Casa de Arepas|Coupon applied to this order|Payment"));
        // The total takes the voucher's 10% of the $ 16 subtotal once: 16 + 5 - 1.6.
        assertTrue(shown, shown.contains("|Credit|- $ 2|$ 19|Order total|"));
        // Back from the voucher list, the checkout holds one payment selector, not a second one beside it.
        assertEquals(1, count(home.getSupportFragmentManager(), SingleTalleNorFragment.class));

        // The payment selector opens the payment list with its online and offline tabs.
        find(home, "Choose how to pay").performClick();
        idle();
        Fragment list = resumed(home.getSupportFragmentManager(), PaymentTabListFragment.class);
        texts.clear();
        collect(list.getView(), texts);
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Pay in the app", "Pay on delivery")));

        // At the checkout: the plugin registry's donation plugin loads the server's campaign into the bag.
        CheckoutPluginView<?, ?> donation = ((PluginCheckoutFragment) checkout).getCheckoutComponent().getSession()
                .getPluginFactory().getPlugin(new CheckoutPluginConfig(TrackingEvent.DONATION, "1", null, null));
        DonationPluginViewModel viewModel = ((DonationPlugin2) donation).getViewModel();
        viewModel.onUiAction(DonationPluginAction.ScreenResumed.INSTANCE);
        idle();
        androidx.lifecycle.LiveData<DonationPluginUiModel> uiModel = ((DonationPluginViewModel2) viewModel.getSummaryState()).getUiModel();
        uiModel.observeForever(model -> { });
        donation.setCart(donation.getPluginContext().getPluginCheckoutViewModel().getState().getCart().getValue());
        DonationPluginUiModel plugin = uiModel.getValue();
        assertEquals("Donate to a cause / Meals for schools", plugin.getTitle() + " / " + plugin.getSubtitle());
        assertTrue(plugin.isPluginVisible());
    }

    /** The n-th shown text inside the view. */
    private static String text(View view, int n) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(view, texts);
        return n < texts.size() ? texts.get(n) : "";
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static boolean shown(FragmentManager manager, Class<? extends Fragment> type) {
        return resumed(manager, type) != null;
    }

    /** How many added fragments of the type the manager and its children hold. */
    private static long count(FragmentManager manager, Class<? extends Fragment> type) {
        long count = 0;
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) count++;
            count += count(fragment.getChildFragmentManager(), type);
        }
        return count;
    }

    /** The resumed fragment of the type, or null. */
    private static Fragment resumed(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return fragment;
            Fragment child = resumed(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
