package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartApp.idle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bag.BagOrigin;
import app.bag.ListType;
import app.merchant.factory.MerchantMenuNavigator;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.application.CustomApplication;
import br.com.miretec.merchant.menu.view.MerchantMenuFragment;
import navigation.Navigator2;
import server.StandInServer;

/** Job 17: the merchant menu, opened with the arguments of its navigator, shows the server's merchant, categories and dishes (a dish opened and added from the start: AddToBagJobTest). */
@RunWith(RobolectricTestRunner.class)
public class MerchantMenuScreenTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void theMenuShowsTheMerchantAndItsCategories() {
        Fragment menu = openMenu();

        // The loaded menu is shown (its card list, not the loading or error state) with the merchant's name in the toolbar.
        assertTrue(menu.requireView().findViewById(resources.ViewIds.recyclerView).isShown());
        List<String> shown = new ArrayList<>();
        collect(menu.requireView(), shown, true);
        assertTrue(shown.toString(), shown.contains("Stand-in Kitchen"));
        // The category bar holds the server's categories (it slides in once the list scrolls past the header cards).
        List<String> categories = new ArrayList<>();
        collect(menu.requireView().findViewById(resources.ViewIds.tabLayout), categories, false);
        assertEquals(List.of("Pizzas", "Drinks"), categories);
        // The dish sections follow the header cards: a dish's name shows on the menu.
        List<String> dishes = new ArrayList<>();
        collect(menu.requireView().findViewById(resources.ViewIds.recyclerView), dishes, true);
        assertTrue(dishes.toString(), dishes.contains("Margherita"));
    }

    public static Fragment openMenu() {
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        start.TestObjects.signPackage();
        Activity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        idle();

        Bundle[] arguments = new Bundle[1];
        Navigator2 capture = (Navigator2) Proxy.newProxyInstance(MerchantMenuScreenTest.class.getClassLoader(), new Class<?>[] {Navigator2.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showFragmentOfType")) arguments[0] = (Bundle) args[2];
                    return null;
                });
        new MerchantMenuNavigator(capture, () -> null).openMerchantMenu("m7", null,
                new BagOrigin(ListType.MERCHANT_MENU, null), AnalyticsPage.MERCHANT_MENU, null, null);
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment menu = manager.getFragmentFactory().instantiate(app.getClassLoader(), MerchantMenuFragment.class.getName());
        menu.setArguments(arguments[0]);
        manager.beginTransaction().add(android.R.id.content, menu).commitNow();
        idle();
        return menu;
    }

    private static void collect(View view, List<String> texts, boolean shownOnly) {
        if (shownOnly && !view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, shownOnly);
        }
    }
}
