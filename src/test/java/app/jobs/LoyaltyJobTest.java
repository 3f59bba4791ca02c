package app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.miretec.loyalty.presentation.view.fragment.LoyaltyListFragment;
import server.StandInServer;

/**
 * From the start: signed in, the profile's "Loyalty" row (shown under the loyalty flag the start fetched from the
 * server) opens the loyalty list (LoyaltyNavigatorImpl), whose composed screen shows the server's stamp card.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void theProfileOpensTheLoyaltyListWithTheServersStampCard() {
        FragmentActivity activity = Installed.signedInFromTheStart(SERVER);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Loyalty");

        assertTrue(top(activity) instanceof LoyaltyListFragment);
        List<String> shown = texts(top(activity).requireView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Arepas de la 43"));
        // The empty state shows only without cards.
        assertFalse(shown.toString(), shown.contains(activity.getString(br.com.miretec.R.string.empty_state_title)));
    }

    /** The texts of the compositions inside view. */
    private static List<String> texts(View view, List<String> found) {
        if (view instanceof ViewRootForTest) {
            texts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static void texts(SemanticsNode node, List<String> found) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) found.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) texts(child, found);
    }
}
