package app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.menu.MerchantMenuScreenTest;
import br.com.miretec.restaurantreview.view.RestaurantReviewFragment;
import server.StandInServer;

/** A tap on the merchant menu's rating card (the server's rating count) opens the merchant's reviews page with the server's reviews. */
@RunWith(RobolectricTestRunner.class)
public class MerchantReviewsJobTest {

    static {
        StandInServer.start();
    }

    @Test
    public void theMenuRatingCardOpensTheMerchantsReviews() throws InterruptedException {
        Installed.withAddress();
        Fragment menu = MerchantMenuScreenTest.openMenu();
        tap(menu.requireActivity(), "120 ratings");
        idleUntil(() -> start.StartApp.find(menu.requireActivity(), "Luis") != null);

        Fragment reviews = find(menu.requireActivity().getSupportFragmentManager());
        assertNotNull(String.valueOf(menu.requireActivity().getSupportFragmentManager().getFragments()), reviews);
        // The summary with the merchant's five-point average, then the customer's review.
        List<String> shown = new ArrayList<>();
        collect(reviews.requireView(), shown);
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.matches("4[.,]8")));
        assertTrue(shown.toString(), shown.containsAll(List.of("Luis", "The crust was crisp and the pizza hot")));
    }

    private static Fragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof RestaurantReviewFragment) return fragment;
            Fragment inside = find(fragment.getChildFragmentManager());
            if (inside != null) return inside;
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
