package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.find;
import static start.StartApp.idleUntil;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.Manifest;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.miretec.discovery.page.view.DiscoveryPageFragment;
import br.com.miretec.filter.screen.FilterFragment;
import server.StandInServer;

/**
 * From the start: a discovery list (opened by its link, as in DiscoveryListJobTest) shows the filter bar of its section's
 * operation header; its filter button opens the filter screen with the server's filter options, and a cuisine chosen
 * there and applied asks the server for the list's section again with that cuisine, whose answer leaves out the
 * merchants of other cuisines and counts the filter on the bar.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aListsFilterBarFiltersItByTheChosenCuisine() throws InterruptedException {
        Installed.signedIn();
        Installed.withAddress();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity home = (FragmentActivity) start.StartApp.open("shopapp://list/arepas-list");
        idleUntil(() -> top(home) instanceof DiscoveryPageFragment && find(home, "Casa de Arepas") != null);

        // The filter bar's filter button (its icon while no filter is applied).
        tap(home, "icon_image");
        idleUntil(() -> find(home, "Pizza") != null);
        assertTrue(top(home).getParentFragment() instanceof FilterFragment);
        // The screen's apply button and reset label have their texts before any count, and its tab strip a tab per page.
        assertEquals("Apply", ((br.com.miretec.designsystem.button.LoadingButton) find(home, "action_button")).getText().toString());
        assertEquals("Clear", ((TextView) find(home, "frame_label")).getText().toString());
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) find(home, "tab_layout");
        assertTrue(tabs.getTabCount() > 0 && tabs.getTabCount() == ((androidx.viewpager.widget.ViewPager) find(home, "view_pager")).getAdapter().getCount());
        int sent = SERVER.received().size();
        tap(home, "Pizza");
        tap(home, "action_button");
        idleUntil(() -> top(home) instanceof DiscoveryPageFragment && find(home, "leading_label") != null);

        List<String> asked = SERVER.received().stream().skip(sent).filter(request -> request.path.startsWith("/v1/page"))
                .map(request -> request.path + " " + request.query.get("categories")).collect(Collectors.toList());
        assertEquals(List.of("/v1/page/arepas-list/section/merchants PIZZA"), asked);
        assertEquals("1", ((TextView) find(home, "leading_label")).getText().toString());
        assertNull(find(home, "Casa de Arepas"));
    }
}
