package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.model.OrderEditViewModel.OrderEditEvent;
import app.dialog.model.ScreenComponent;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimplePayDialog;
import br.com.miretec.mellara.presentation.editing.view.OrderEditFragment;
import server.StandInServer;
import start.StartApp;
import ui.binding5.ProductInfoBinding;
import viewmodel.OrderEditViewModel;

/**
 * From the start: signed in, the order-editing link of a store's change (as its push opens it), under the server's
 * cx_order_editing_handshake_flow_enabled, opens the order-edit screen (OrderEditFragment) over the home with the server's
 * patch: the store and the item it removes; confirming and accepting approves the patch on the server and leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EditOrderJobTest {

    private static final StandInServer SERVER = StandInServer.start();
    private static final String ORDER = "5d1a7c2e-0000-4000-8000-000000000038";

    @Test
    public void theStoresChangeOpensFromItsLinkAndIsApproved() {
        Installed.signedInFromTheStart(SERVER);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://order-editing/" + ORDER + "/patch-1"));
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        StartApp.idleUntil(() -> shadowOf(deepLink).peekNextStartedActivity() != null);
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class, shadowOf(deepLink).getNextStartedActivity()).setup().get();
        StartApp.idleUntil(() -> StartApp.top(activity) instanceof OrderEditFragment);
        assertTrue(String.valueOf(StartApp.top(activity)), StartApp.top(activity) instanceof OrderEditFragment);

        // The screen's view model (its list's rows and buttons dispatch to it).
        OrderEditViewModel viewModel = new ViewModelProvider(StartApp.top(activity), Installed.component().getViewModelFactory())
                .get(OrderEditViewModel.class);
        StartApp.idleUntil(() -> viewModel.getState().getItems().getValue() != null);
        assertEquals("Test Kitchen", viewModel.getState().getMessage().getValue());
        assertTrue(viewModel.getState().getItems().getValue().stream().anyMatch(item -> item instanceof ScreenComponent.DeleteComponent
                && ((ScreenComponent.DeleteComponent) item).getDelete().getName().equals("Lemonade")));
        // The list shows the change as its rows: the removed item and the button that confirms it.
        StartApp.idleUntil(() -> StartApp.find(activity, "Lemonade") != null);
        assertNotNull("no Lemonade row", StartApp.find(activity, "Lemonade"));
        // The row reads its count, name, details, price and change.
        View row = StartApp.find(activity, "Lemonade");
        while (row.getContentDescription() == null && row.getParent() instanceof View) row = (View) row.getParent();
        CharSequence read = row.getContentDescription();
        assertTrue(String.valueOf(read), String.valueOf(read).startsWith("1 item, Lemonade ") && !String.valueOf(read).contains("dish-2") && String.valueOf(read).endsWith(", removed"));
        List<OrderEditEvent> events = new ArrayList<>();
        viewModel.getState().getEvents().observeForever(events::add);

        // The action button's row confirms; it asks once more, in the payment sheet, whose primary button approves the
        // patch on the server and leaves the screen.
        StartApp.tap(activity, "loading_button");
        StartApp.idleUntil(() -> StartApp.top(activity) instanceof OrderEditSimplePayDialog);
        assertTrue(String.valueOf(events), events.get(0) instanceof OrderEditEvent.ShowFinishOrderEditDialog);
        ProductInfoBinding sheet = DataBindingUtil.getBinding(StartApp.top(activity).requireView());
        sheet.mDetail3.performClick();
        StartApp.idleUntil(() -> !(StartApp.top(activity) instanceof OrderEditFragment || StartApp.top(activity) instanceof OrderEditSimplePayDialog));

        assertTrue(SERVER.received().stream().anyMatch(request -> request.path.equals("/v2/orders/" + ORDER + "/patches/patch-1/approve")));
        assertFalse(String.valueOf(StartApp.top(activity)), StartApp.top(activity) instanceof OrderEditFragment
                || StartApp.top(activity) instanceof OrderEditSimplePayDialog);
    }
}
