package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.StartApp.find;
import static start.StartApp.idleUntil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.miretec.activity.HomeActivity;
import br.com.miretec.deliverymethods.presentation.view.DeliveryMethodsFragment;
import server.StandInServer;

/**
 * From the home: a merchant's menu shows its delivery-methods card (the server's method at the session's address),
 * a tap on its time slot opens the delivery methods screen with the merchant's methods, and a tap on its mode the
 * delivery-or-pickup sheet, whose pickup the menu then takes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryOrPickupJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theMenusDeliveryCardOpensTheMerchantsMethods() throws Exception {
        Installed.withAddress();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        home.onRefresh();
        idleUntil(() -> find(home, "Casa de Arepas") != null);
        find(home, "Casa de Arepas").performClick();
        idleUntil(() -> find(home, "merchant_menu_delivery_method_right") != null);

        // The card: the chosen mode, and the merchant's method's day, range and fee (its own, the checkout's) as its time slot.
        View mode = find(home, "merchant_menu_delivery_method_left");
        View slot = find(home, "merchant_menu_delivery_method_right");
        assertEquals(List.of("Delivery"), texts(mode));
        assertEquals(List.of("Today 30-40 $\u00A05"), texts(slot));

        // A drop down takes its clicks on its inner root.
        ((ViewGroup) slot).getChildAt(0).performClick();
        idleUntil(() -> resumed(home.getSupportFragmentManager()) != null);
        Fragment methods = resumed(home.getSupportFragmentManager());
        // Today's day, the method delivering now with its range in minutes and its fee (the server's minTime, maxTime, value).
        idleUntil(() -> texts(methods.requireView()).contains("Standard"));
        assertEquals(List.of("Today", "Now", "Standard", "30-40 min", "$\u00A05", "Confirm"),
                texts(methods.requireView()).stream().filter(text -> !text.matches("\\d+")).collect(java.util.stream.Collectors.toList()));
        // The day's name is in the day's text colour, as its number is.
        TextView dayName = (TextView) find(methods.requireView(), "title");
        assertEquals("Today", dayName.getText().toString());
        assertEquals(((TextView) ((ViewGroup) dayName.getParent()).getChildAt(1)).getCurrentTextColor(), dayName.getCurrentTextColor());

        // Confirming the chosen method goes back to the menu.
        find(methods.requireView(), "Confirm").performClick();
        idleUntil(() -> resumed(home.getSupportFragmentManager()) == null && find(home, "merchant_menu_delivery_method_left") != null);
        assertEquals(null, resumed(home.getSupportFragmentManager()));
        assertEquals(List.of("Delivery"), texts(find(home, "merchant_menu_delivery_method_left")));

        // The mode drop down opens the delivery-or-pickup sheet with both of the merchant's modes; confirming its pickup
        // closes it, and the menu's card takes the pickup mode and the server's pickup method (its range, no fee).
        ((ViewGroup) find(home, "merchant_menu_delivery_method_left")).getChildAt(0).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(List.of("Delivery", "A courier brings your order", "Takeaway", "Pick up your order at the restaurant", "Delivery"), texts(sheet));
        View pickup = find(sheet, "Takeaway");
        while (!pickup.isClickable()) pickup = (View) pickup.getParent();
        pickup.performClick();
        start.StartApp.idle();
        View confirm = find(sheet, "text");
        while (!confirm.isClickable()) confirm = (View) confirm.getParent();
        confirm.performClick();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        idleUntil(() -> find(home, "merchant_menu_delivery_method_left") != null
                && texts(find(home, "merchant_menu_delivery_method_left")).equals(List.of("Takeaway")));
        assertEquals(List.of("Takeaway"), texts(find(home, "merchant_menu_delivery_method_left")));
        assertEquals(List.of("Today 15-25 Free delivery"), texts(find(home, "merchant_menu_delivery_method_right")));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static Fragment resumed(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DeliveryMethodsFragment && fragment.isResumed()) return fragment;
            Fragment child = resumed(fragment.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }
}
