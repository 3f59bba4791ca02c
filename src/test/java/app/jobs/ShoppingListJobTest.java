package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrenix.ShoppingListUiModel;
import app.groceries.detail2.ListNavigation;
import alrenix.AccessPoint2;
import app.groceries.detail2.ShoppingListViewModel;
import groceries.presentation.shoppinglistcomparator.ShoppingListComparatorItemsViewModel;
import groceries.presentation.shoppinglistcomparator.ShoppingListComparatorViewAction;
import groceries.shoppinglistdetails.ShoppingListDetailsAction;
import groceries.shoppinglistdetails.ShoppingListDetailsViewModel;
import shoppinglist.navigation2.ScreenMode;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import br.com.miretec.groceries.presentation.shoppinglistcomparator.tabs.GroceriesShoppingListComparatorTabFragment;
import server.StandInServer;
import start.StartApp;
import shoppinglist.create.CreateShoppingListArgs;
import shoppinglist.create.CreateShoppingListState.ShoppingListEvent;
import shoppinglist.create.CreateShoppingListViewModel;
import shoppinglist.create.ViewAction;

/** A shared list saved by the create screen's view model, shown among the customer's lists, in its details and compared at the store; and a shared list's link from the start. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aCreatedListIsShownAmongTheLists() throws InterruptedException {
        CreateShoppingListViewModel create = Installed.component().getViewModelFactory().create(CreateShoppingListViewModel.class);
        List<ShoppingListEvent> events = new ArrayList<>();
        create.getState().getEvents().observeForever(events::add);

        // In the other order than the README's link: each code is looked up in the store's catalog, in any order.
        create.dispatchViewAction(new ViewAction.SaveAction(
                new CreateShoppingListArgs("Weekly", "m-1", Arrays.asList("7701234000028", "7701234000011"), "c-1")));
        waitFor(() -> !events.isEmpty());
        // The items are looked up in the store's catalog before the list is kept.
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v1/merchants/m-1/catalog/items")));
        assertEquals("Weekly", ((ShoppingListEvent.ShoppingListCreated) events.get(0)).getListName());

        ShoppingListViewModel lists = Installed.component().getViewModelFactory().create(ShoppingListViewModel.class);
        lists.dispatchViewAction(new ListNavigation.NavigateToMerchant(null, "m-1"));
        waitFor(() -> lists.getViewState().getShoppingLists().getValue() != null);
        ShoppingListUiModel shown = (ShoppingListUiModel) lists.getViewState().getShoppingLists().getValue().get(0);
        assertEquals("Weekly", shown.getDescription());
        assertEquals("7701234000011", shown.getItems().get(1).getEanCode());

        // The saved list's details at the store: its items as the store's catalog prices them.
        ShoppingListDetailsViewModel details = Installed.component().getViewModelFactory().create(ShoppingListDetailsViewModel.class);
        details.dispatchViewAction(new ShoppingListDetailsAction.OpenShoppingList(
                ScreenMode.LIST_APPLICATION, "Weekly", AccessPoint2.SHOPPING_LIST_BOTTOM_DIALOG, "m-market", false, null, shown.getId()));
        waitFor(() -> details.getViewState().getItems().getValue() != null);
        assertEquals("Weekly", details.getViewState().getTitle().getValue());
        assertEquals("Whole milk 1 l", details.getViewState().getItems().getValue().get(1).getDescription());

        // Compared at the store: the list priced by the store's shopping-list lookup.
        ShoppingListComparatorItemsViewModel compare =
                Installed.component().getViewModelFactory().create(ShoppingListComparatorItemsViewModel.class);
        compare.dispatchViewAction(new ShoppingListComparatorViewAction.LoadItems("Weekly", "m-market", "Store", shown.getId()));
        waitFor(() -> compare.getViewState().getHighlights().getValue() != null);
        assertEquals("c-42", compare.getViewState().getHighlights().getValue().get(0).getCode());
    }

    /**
     * From outside: a shared list's link, opened through DeepLinkActivity into the home, saves the list after looking its
     * items up in the store's catalog, and opens the list's comparison of stores near the session address under its name.
     */
    @Test
    public void aSharedListLinkSavesTheListAndOpensItsComparison() throws InterruptedException {
        Installed.signedIn();
        Installed.withAddress();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("shopapp://share-shopping-list?listName=Weekly&merchantId=m-1&items=7701234000011,7701234000028&userId=c-1"));
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        StartApp.idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(deepLink).getNextStartedActivity()).setup().get();
        // The home's content shown as after the splash: the link is handled then.
        home.onRefresh();
        // The list's name is shown before the stores are asked for: the wait is for both.
        StartApp.idleUntil(() -> comparison(home)
                && StartApp.find(home, "Weekly") != null && SERVER.received().stream().anyMatch(request -> request.path.startsWith("/v1/page/")
                        && !request.query.getOrDefault("shoppingListId", "").isEmpty()));

        assertTrue(String.valueOf(StartApp.top(home)), comparison(home));
        assertTrue(StartApp.find(home, "Weekly") != null);
        // The link's items are looked up by their codes.
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/ws-v3/v1/merchants/m-1/catalog/items")
                && "7701234000011,7701234000028".equals(request.query.get("eans"))));
        // The stores are asked for at the session address.
        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.startsWith("/v1/page/")
                && "6.21".equals(request.query.get("latitude")) && request.query.containsKey("shoppingListId")));
        // The page's store list card gives a tab for the data file's store, whose page shows the list's items as it prices them.
        StartApp.idleUntil(() -> StartApp.find(home, "Corner Market") != null && StartApp.find(home, "Whole milk 1 l") != null);
        assertTrue(StartApp.find(home, "Corner Market") != null);
        assertTrue(StartApp.find(home, "Whole milk 1 l") != null);
        assertTrue(StartApp.find(home, "Skimmed milk 1 l") != null);
        assertTrue(StartApp.find(home, "Add list to bag") != null && StartApp.find(home, "Unavailable items") != null);
    }

    /** Whether the comparison screen is on top (itself, or its store tab's page inside it). */
    private static boolean comparison(HomeActivity home) {
        androidx.fragment.app.Fragment top = StartApp.top(home);
        return top instanceof GroceriesShoppingListComparatorTabFragment
                || top != null && top.getParentFragment() instanceof GroceriesShoppingListComparatorTabFragment;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
