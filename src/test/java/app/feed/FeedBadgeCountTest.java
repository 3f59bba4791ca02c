package app.feed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.EnumSet;
import java.util.List;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.factory.order.GetFeedNotification;
import app.factory.order.UnviewedNotificationCountProvider;
import app.factory.order.UpdateNotViewedNotificationImpl;
import app.feed.notifications.AppboyFeedSource;
import app.wallet.di2.FeedCardMapper;
import com.appboy.IAppboy;
import com.appboy.enums.CardCategory;
import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.cards.Card;
import feed.notification.FeedNotification;
import prefs.CardStatePreferences;
import prefs.PreferencesFactory;

/** Fetching the feed stores how many of its news notifications are not viewed yet, and the badge reads that count. */
@RunWith(RobolectricTestRunner.class)
public class FeedBadgeCountTest {

    private final CardStatePreferences cardStates = PreferencesFactory.newInstance(RuntimeEnvironment.getApplication()
            .getSharedPreferences("feed-badge-test", Context.MODE_PRIVATE));

    private static Card card(String id, CardCategory category) {
        return new Card(id, null, 0L, EnumSet.of(category), java.util.Map.of()) { };
    }

    private List<Card> cards = List.of();
    private IEventSubscriber<FeedUpdatedEvent> subscriber;

    /** The news feed answers each refresh with the current cards. */
    @SuppressWarnings("unchecked")
    private final IAppboy braze = (IAppboy) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IAppboy.class}, (p, method, a) -> {
        if (method.getName().equals("subscribeToFeedUpdates")) subscriber = (IEventSubscriber<FeedUpdatedEvent>) a[0];
        if (method.getName().equals("requestFeedRefresh")) subscriber.trigger(new FeedUpdatedEvent(cards));
        return null;
    });

    /** The gateway the component joins for GetFeedNotificationUseCase. */
    private final AppboyFeedSource gateway = new AppboyFeedSource(braze, cardStates, new FeedCardMapper(cardStates));

    private List<FeedNotification> fetch(Card... feed) throws InterruptedException {
        cards = List.of(feed);
        GetFeedNotification getFeed = new GetFeedNotification(gateway, new UpdateNotViewedNotificationImpl(gateway));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> getFeed.invoke(continuation));
    }

    private int badge() throws InterruptedException {
        UnviewedNotificationCountProvider count = new UnviewedNotificationCountProvider(gateway);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> count.invoke(continuation));
    }

    @Test
    public void theBadgeCountsTheNewsNotViewedAtTheLatestFetch() throws InterruptedException {
        cardStates.setViewedCards(List.of("b"));
        List<FeedNotification> feed = fetch(card("a", CardCategory.NEWS), card("b", CardCategory.NEWS),
                card("c", CardCategory.NEWS), card("ad", CardCategory.ADVERTISING));
        assertEquals(3, feed.size());
        assertEquals(2, badge());

        cardStates.setViewedCards(List.of("a", "b", "c"));
        fetch(card("a", CardCategory.NEWS), card("b", CardCategory.NEWS), card("c", CardCategory.NEWS));
        assertEquals(0, badge());
    }
}
