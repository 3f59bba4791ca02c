package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.jobs.Installed;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.merchant.menu.search.view.MerchantMenuSearchFragment;
import br.com.miretec.merchant.menu.view.MerchantMenuFragment;
import server.StandInServer;

/**
 * From the start: a merchant of the home opens its menu with the server's merchant, categories and dishes, and the
 * menu's search button opens its search, where a typed term shows the menu's matching dishes.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantMenuScreenTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /** On a small phone's screen, where the merchant's short menu scrolls its header cards away (the search button shows then). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    public void theMenuShowsTheMerchantItsCategoriesAndSearchesItsDishes() throws InterruptedException {
        Installed.withAddress();
        Fragment menu = openMenu();
        HomeActivity home = (HomeActivity) menu.requireActivity();

        // The loaded menu is shown (its card list, not the loading or error state) with the merchant's name in the toolbar.
        RecyclerView list = menu.requireView().findViewById(resources.ViewIds.recyclerView);
        assertTrue(list.isShown());
        assertTrue(texts(menu.requireView(), true).contains("Pizza Centro"));
        // The category bar holds the server's categories (it slides in once the list scrolls past the header cards).
        assertEquals(List.of("Pizzas", "Drinks"), texts(menu.requireView().findViewById(resources.ViewIds.tabLayout), false));
        // The dish sections follow the header cards; scrolled to them, the toolbar shows the category bar and the search button.
        list.scrollBy(0, list.getHeight());
        idleUntil(() -> find(home, "Margherita") != null && find(home, "merchant_menu_toolbar_search_button") != null);
        assertTrue(texts(list, true).contains("Margherita"));

        tap(home, "merchant_menu_toolbar_search_button");
        idleUntil(() -> top(home) instanceof MerchantMenuSearchFragment);
        View search = top(home).requireView();
        ((EditText) find(search, "input")).setText("mozzarella");
        idleUntil(() -> find(search, "Pepperoni") != null);
        // The dishes whose name or description holds the term, not the others.
        List<String> found = texts(search, true);
        assertTrue(found.toString(), found.containsAll(List.of("Margherita", "Pepperoni")));
        assertFalse(found.toString(), found.contains("Lemonade"));
    }

    /** The program started on the home at a saved address, and the menu of the home's merchant opened with a tap: its screen. */
    public static Fragment openMenu() {
        start.TestObjects.signPackage();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The home's tab container binds the navigator, as after the start.
        home.onRefresh();
        idleUntil(() -> find(home, "Pizza Centro") != null);
        tap(home, "Pizza Centro");
        idleUntil(() -> find(home, "Pizzas") != null);
        return menu(home.getSupportFragmentManager());
    }

    private static Fragment menu(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof MerchantMenuFragment) return fragment;
            Fragment inside = menu(fragment.getChildFragmentManager());
            if (inside != null) return inside;
        }
        return null;
    }

    private static List<String> texts(View view, boolean shownOnly) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, shownOnly);
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean shownOnly) {
        if (shownOnly && !view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, shownOnly);
        }
    }
}
