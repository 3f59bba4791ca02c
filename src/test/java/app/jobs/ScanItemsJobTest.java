package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.idle;
import static start.StartApp.idleUntil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapter.ScannedItemsAdapter;
import app.preferences.PreferencesProvider;
import app.preferences.PreferencesProviderFactory;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import br.com.miretec.groceries.fendemex.impl.presentation.list.ScannedItemsListFragment;
import br.com.miretec.groceries.fendemex.impl.presentation.onboarding.FendeMexOnboardingFragment;
import br.com.miretec.groceries.fendemex.impl.presentation.scanreader.ScanItemFragment;
import fendemex.list.ScannedItemUiModel;
import fendemex.onboarding.FendeMexOnboardingViewModel;
import fendemex.onboarding.ViewAction;
import server.StandInServer;

/**
 * A Scan and Go link for a store opens its onboarding; going on checks the store from the server at the session's
 * address and opens the scanner; a scanned code is looked up in the store and lands in the scanned items list.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanItemsJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aScannedCodeIsAddedToTheStoresScannedItems() throws Exception {
        Installed.withAddress();
        // A customer who has seen the list's first-visit hint: under Robolectric that hint's event can replace the list's
        // first load before the list observes it.
        PreferencesProviderFactory.providePreferences(new PreferencesProvider(), RuntimeEnvironment.getApplication()).edit()
                .putBoolean("key_is_item_coachmark_already_seen", true).commit();
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://scan-and-go?merchantId=m-market"))).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        idle();
        // The home shown after the start screens handles the link that opened it.
        home.onRefresh();
        idleUntil(() -> find(home.getSupportFragmentManager(), FendeMexOnboardingFragment.class) != null);

        // Its Continue button (enabled by the remote config, which reads its default here) asks for the store at the address.
        FendeMexOnboardingFragment onboarding = find(home.getSupportFragmentManager(), FendeMexOnboardingFragment.class);
        onboarding.getViewModel(FendeMexOnboardingViewModel.class).dispatchViewAction(ViewAction.LoadAddress.INSTANCE);
        idleUntil(() -> find(home.getSupportFragmentManager(), ScanItemFragment.class) != null);
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v2/merchants/m-market")
                && "6.21".equals(request.query.get("latitude"))));

        ScanItemFragment scanner = find(home.getSupportFragmentManager(), ScanItemFragment.class);
        assertTrue(String.valueOf(home.getSupportFragmentManager().getFragments()), scanner != null);
        scanner.barcodeResult(new BarcodeResult(new Result("7701234000011", null, null, BarcodeFormat.EAN_13), null));
        idle();

        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/v1/scan-and-go/m-market/items/7701234000011")));
        // The scanner leaves for the scanned items list, which holds the store's item once.
        ScannedItemsListFragment list = find(home.getSupportFragmentManager(), ScannedItemsListFragment.class);
        RecyclerView items = list.requireView().findViewById(
                list.getResources().getIdentifier("scanned_items_list", "id", list.requireContext().getPackageName()));
        List<ScannedItemUiModel> listed = ((ScannedItemsAdapter) items.getAdapter()).getCurrentList();
        assertEquals(1, listed.size());
        assertEquals("Whole milk 1 l", listed.get(0).getDescription());
        assertEquals(1, listed.get(0).getQuantity());
        // The list draws its row, and the empty view stays hidden beside it.
        idleUntil(() -> items.getChildCount() == 1);
        assertNull(start.StartApp.find(list.requireView(), "empty_view"));
        // Its bottom button, which adds the scanned items to the bag, says so.
        assertTrue(start.StartApp.find(list.requireView(), "loading_button/Add items to bag") != null);

        // Its scan button goes back to the scanner, where another of the store's codes is looked up and joins the list.
        start.StartApp.tap(home, "scan_button");
        idleUntil(() -> find(home.getSupportFragmentManager(), ScanItemFragment.class) != null);
        find(home.getSupportFragmentManager(), ScanItemFragment.class)
                .barcodeResult(new BarcodeResult(new Result("7701234000035", null, null, BarcodeFormat.EAN_13), null));
        idleUntil(() -> start.StartApp.find(home, "Sourdough loaf 500 g") != null);
        assertTrue(start.StartApp.find(home, "Sourdough loaf 500 g") != null && start.StartApp.find(home, "Whole milk 1 l") != null);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inside = find(fragment.getChildFragmentManager(), type);
            if (inside != null) return inside;
        }
        return null;
    }
}
