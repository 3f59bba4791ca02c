package app.feedprofile;

import static org.junit.Assert.assertEquals;
import static start.StartApp.idle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Proxy;

import kotlin.Pair;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.factory.feed.FeedProfileNavigatorImpl;
import app.factory.feed.FeedProfileParameter;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.application.CustomApplication;
import br.com.miretec.core.domain.model.analytics.TabOrigin;
import br.com.miretec.feedprofile.view.FeedProfileFragment;
import navigation.Navigator2;
import server.StandInServer;
import tracking.accesspoint.ListAccessPoint;

/**
 * An author's profile, with the arguments of its navigator, shows the server's header: the author's name in
 * place of the one passed, the post and favourite counts and the follow button.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedProfileScreenTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void theProfileShowsTheAuthorsHeaderFromTheServer() {
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        start.TestObjects.signPackage();
        Activity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        idle();

        // The tabs' navigator is bound only once the home shows: the profile navigator's arguments are taken from its
        // call, and the fragment is built by the activity's fragment factory (the component's), as the navigator would.
        Bundle[] arguments = new Bundle[1];
        Navigator2 capture = (Navigator2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Navigator2.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showFragmentOfType")) arguments[0] = (Bundle) args[2];
                    return null;
                });
        new FeedProfileNavigatorImpl(capture, (domain, origin) -> new Pair<>(domain, origin))
                .openFeedProfile(new FeedProfileParameter("m-1", "m-1", TabOrigin.Feed, null, ListAccessPoint.FEED));
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment profile = manager.getFragmentFactory().instantiate(app.getClassLoader(), FeedProfileFragment.class.getName());
        profile.setArguments(arguments[0]);
        manager.beginTransaction().add(android.R.id.content, profile).commitNow();
        idle();

        View view = profile.requireView();
        assertEquals("Casa de Arepas", ((TextView) view.findViewById(feedresources.ViewIds.nameText)).getText().toString());
        assertEquals("2", ((TextView) view.findViewById(feedresources.ViewIds.followersText)).getText().toString());
        assertEquals("12", ((TextView) view.findViewById(feedresources.ViewIds.feedProfileFavoriteCount)).getText().toString());
        assertEquals("Follow", ((TextView) view.findViewById(feedresources.ViewIds.secondaryButton)).getText().toString());
    }
}
