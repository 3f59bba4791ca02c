package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.tap;
import static start.StartApp.top;

import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.dashboard.factory.VouchersViewModel;
import app.dashboard.factory.WellaRiaAction;
import app.dashboard.factory.WellaRiaViewModel;
import app.databinding.layouts.AbstractGuidelineBinding;
import app.databinding.layouts.AbstractLayoutBinding;
import app.databinding8.BannerCardBinding;
import app.di.AppComponent;
import app.screen2.Condition;
import app.screen2.Screen;
import app.voucher.condition.VoucherConditionChecker;
import app.voucher.list.BannerViewHolder;
import banner.model.AspectRatioBannerDataModel;
import banner.model.BannerCardDataModel;
import banner.model.BannerCardType;
import banner.model.BannerDataModel;
import banner.model.BannerPosition;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import br.com.miretec.merchant.menu.view.MerchantMenuFragment;
import br.com.miretec.voucher.view.VoucherListPagerFragment;
import cardevents.CardEventListener;
import server.StandInServer;

/**
 * From the start: signed in, the profile's coupons row opens the voucher list (VoucherNavigatorImpl: the legacy
 * pager while the new wallet's flags are off) with the vouchers of the server's wallet, available and expired; the
 * restaurant voucher's button opens its restaurant's menu (LanroNoViewModel's OpenVoucherRestaurantCard). The wallet's
 * link opens the same list through DeepLinkActivity and the home's deep-link handler. In the checkout's list (its view
 * model from the component) a voucher applied to the bag prices the order with the voucher's campaign.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherListJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theProfileListsTheServersVouchersAndOpensAVouchersRestaurant() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Coupons");
        idleUntil(() -> find(activity, "Expired on 2026-06-30") != null);

        assertTrue(top(activity).getParentFragment() instanceof VoucherListPagerFragment);
        assertNotNull(find(activity, "10% off at Casa de Arepas"));
        assertNotNull(find(activity, "Expired on 2026-06-30"));
        // A card shows no empty title or value (nothing fills them), and its rules toggle says what it does.
        assertTrue(find(activity, "title_view") == null && find(activity, "value_view") == null);
        assertNotNull(find(activity, "See rules"));
        // Nothing fills the price, and the rules and remaining uses stay folded until the toggle opens them: none shows empty.
        assertTrue(find(activity, "price_view") == null && find(activity, "voucher_rules") == null && find(activity, "voucher_remaining") == null);
        tap(activity, "See rules");
        assertTrue(((android.widget.TextView) find(activity, "voucher_rules")).getText().length() > 0);

        tap(activity, "see_restaurants");
        // The menu, or the floating campaign that it may hold on top.
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof MerchantMenuFragment
                || top(activity).getParentFragment() instanceof MerchantMenuFragment);
        assertTrue(SERVER.received().stream().anyMatch(r -> r.path.equals("/ws-v3/v1/showcase/menu") && "m-1".equals(r.query.get("merchantId"))));
    }

    @Test
    public void theWalletLinkOpensTheVoucherList() throws InterruptedException {
        Installed.signedIn();
        Installed.withAddress();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://voucher/wallet"))).setup().get();
        idle();
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        idleUntil(() -> top(home).getParentFragment() instanceof VoucherListPagerFragment && find(home, "5 off your next order") != null);

        assertTrue(String.valueOf(top(home)), top(home).getParentFragment() instanceof VoucherListPagerFragment);
        assertNotNull(find(home, "5 off your next order"));
    }

    @Test
    public void aVoucherAppliedInTheCheckoutsListPricesTheBagWithIt() throws InterruptedException {
        Installed.signedIn();
        AppComponent graph = Installed.withAddress();
        AddToBagJobTest.add(graph, AddToBagJobTest.dish("m-1", "arepa-de-queso", "Arepa de queso", "8.00", 2));
        WellaRiaViewModel viewModel = graph.getViewModelFactory().create(WellaRiaViewModel.class);
        List<VouchersViewModel.Action2> actions = new ArrayList<>();
        viewModel.getViewState().getActions().observeForever(actions::add);
        viewModel.initialize(Screen.CHECKOUT, null, null, null, null, null, null, "m-1");
        settle();
        int sent = SERVER.received().size();

        viewModel.dispatchViewAction(new WellaRiaAction.MerchantAction("AREPA10", "m-1"));
        settle();

        VouchersViewModel.Action2 added = actions.get(actions.size() - 1);
        assertEquals("AREPA10", ((VouchersViewModel.Action2.OnVoucherAdded) added).getVoucher().getVoucherCode());
        assertTrue(SERVER.received().stream().skip(sent).anyMatch(r -> r.path.endsWith("/order/deliveryfee")
                && r.body.contains("\"campaignId\":\"camp-arepa\"") && r.body.contains("\"campaignCode\":\"AREPA10\"")));

        // The server's WELCOME5 asks for an order value of at least 2000 cents: a bag of 45 meets it, one of 16 not.
        List<Condition> minimum = List.of(new Condition("ORDER_VALUE", "GREATER_THAN_OR_EQUAL", List.of("2000")));
        assertTrue(VoucherConditionChecker.INSTANCE.matchesMinOrderValue(minimum, 45.0));
        assertFalse(VoucherConditionChecker.INSTANCE.matchesMinOrderValue(minimum, 16.0));
    }

    @Test
    public void theListsInfoBannerShowsItsTitleAndSubtitleInTheirOwnLines() {
        // The list's banner row (BannerViewHolder) with a userarea info banner that has both texts.
        BannerCardBinding row = BannerCardBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
        new BannerViewHolder(row, (CardEventListener) Proxy.newProxyInstance(CardEventListener.class.getClassLoader(),
                new Class<?>[] {CardEventListener.class}, (proxy, method, args) -> null)).bind(new BannerCardDataModel("b-1",
                BannerPosition.TOP, BannerCardType.INFO_BANNER, null, new BannerDataModel("Free delivery", "On orders over 20",
                null, null, null, null, new AspectRatioBannerDataModel(225, 107))));
        AbstractGuidelineBinding info = DataBindingUtil.<AbstractLayoutBinding>getBinding(row.banner.getChildAt(0)).guidelineBinding;
        assertEquals("Free delivery", info.titleText.getText().toString());
        assertEquals("On orders over 20", info.subtitleText.getText().toString());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
