package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.find;
import static start.StartApp.idle;
import static start.StartApp.tap;
import static start.StartApp.top;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.test.platform.app.InstrumentationRegistry;

import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import br.com.miretec.feed.detail.view.FeedDetailFragment;
import br.com.miretec.feed.view.FeedFragment;
import br.com.miretec.feed.view.container.FeedContainerFragment;
import server.StandInServer;

/**
 * From the start: signed in, the profile's "Feed" row (shown when the start's environment variables and remote
 * config turn the feed on) opens the feed (FeedNavigatorImpl) on its Explore tab, whose page lists the server's post as a
 * social post card (PostViewHolderFactory) with its text and like count; a
 * post's link opens the post detail (FeedDetailNavigator) over the merchant's posts; a post's options
 * (MerchantOptionsDialog, through DynamicContentActionHandler) report it: the server's reasons, one picked and confirmed
 * sends the report (SocialPostReportDialogNavigator's dialogs).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedJobTest {

    private static StandInServer server;

    /** The stand-in server of this class loader: the one that the application (start.InstalledApplication) starts with and reads its environment variables from. */
    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Test
    public void theProfileOpensTheFeedWithTheServersPosts() {
        FragmentActivity activity = Installed.signedInFromTheStart(server);
        tap(activity, "Home");
        tap(activity, "Profile");
        int sent = server.received().size();
        tap(activity, "Feed");

        assertTrue(top(activity) instanceof FeedContainerFragment);
        assertTrue(top(activity).getParentFragment() instanceof FeedFragment);
        List<String> asked = server.received().stream().skip(sent).map(Object::toString).filter(r -> r.startsWith("POST /v1/feed "))
                .map(r -> r.substring(0, r.indexOf(", anchorPostId"))).collect(Collectors.toList());
        assertEquals(List.of("POST /v1/feed {alias=EXPLORE, latitude=6.2442, longitude=-75.5812"), asked);
        RecyclerView list = top(activity).requireView().findViewById(br.com.miretec.feed.impl.R.id.feed_container_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(find(activity, "feed_container_list/Arepas de choclo, fresh from the grill"));
        // The post's like count, which the served reactions count setting shows from one like on.
        assertEquals("3", ((TextView) find(activity, "feed_container_list/share_text")).getText().toString());
    }

    @Test
    public void aPostLinkOpensThePostDetail() {
        FragmentActivity activity = Installed.signedInFromTheStart(server);
        tap(activity, "Home");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://post-details?postId=post-m-1-1&merchantId=m-1&title=Casa%20de%20Arepas"));
        DeepLinkActivity opener = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        idle();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shadowOf(opener).getNextStartedActivity());
        idle();

        assertTrue(top(activity) instanceof FeedDetailFragment);
        assertTrue(server.received().stream().map(Object::toString)
                .anyMatch(r -> r.startsWith("POST /v1/feed/merchants/m-1/posts {latitude=6.2442, longitude=-75.5812")));
        assertEquals("Casa de Arepas", ((TextView) top(activity).requireView().findViewById(br.com.miretec.feed.detail.impl.R.id.feed_detail_toolbar)
                .findViewById(br.com.miretec.feed.detail.impl.R.id.title)).getText().toString());
        assertNotNull(find(activity, "Arepas de choclo, fresh from the grill"));
    }

    @Test
    public void aPostsOptionsReportItToTheServer() {
        FragmentActivity activity = Installed.signedInFromTheStart(server);
        tap(activity, "Home");
        tap(activity, "Profile");
        tap(activity, "Feed");
        tap(activity, "social_card_options_button");
        // The post is not a favourite: its options offer to add it, not to remove it.
        assertNotNull(find(activity, "Add to favourites"));
        assertEquals(null, find(activity, "Remove from favourites"));
        tap(activity, "Report this post");
        tap(activity, "Inappropriate content");
        tap(activity, "Send report");

        assertEquals(List.of("PUT /v1/feed/merchants/m-1/posts/post-m-1-1/report {\"type\":\"INAPPROPRIATE_CONTENT\"}"), server.received().stream()
                .map(Object::toString).filter(r -> r.contains("/feed/") && r.contains("/report")).collect(Collectors.toList()));
        assertNotNull(find(activity, "Thanks for reporting this post"));
    }
}
