// Stand-in for com.appboy.Appboy (Braze Android SDK, not served): one client per process that keeps
// the current user, the push token and the logged events and purchases in memory until flushed, and
// fetches the news feed's cards from the app's server (app.server.url).
package com.appboy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.appboy.enums.CardCategory;
import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.cards.Card;
import com.appboy.models.cards.ShortNewsCard;
import com.appboy.models.outgoing.AppboyProperties;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Appboy implements IAppboy {
    private static Appboy instance;

    private AppboyUser currentUser = new AppboyUser(null);
    private String pushToken;
    private final List<String> pending = new ArrayList<>();
    private final List<String> sent = new ArrayList<>();
    private final List<IEventSubscriber<FeedUpdatedEvent>> feedSubscribers = new ArrayList<>();
    /** The news feed's cards of the last fetch. */
    private List<Card> feedCards = Collections.emptyList();
    /** Feed requests go out one at a time, off the main thread. */
    private static final ExecutorService FEED_REQUESTS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "braze-feed");
        thread.setDaemon(true);
        return thread;
    });

    public Appboy() {
    }

    /** The SDK's constructor, kept for subclasses; the stand-in holds no per-context state. */
    public Appboy(Context context) {
        this();
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    @Override
    public synchronized AppboyUser getCurrentUser() {
        return currentUser;
    }

    @Override
    public synchronized void changeUser(String userId) {
        if (userId == null || userId.equals(currentUser.getUserId())) {
            return;
        }
        currentUser = new AppboyUser(userId);
    }

    @Override
    public synchronized void registerAppboyPushMessages(String registrationId) {
        pushToken = registrationId;
    }

    public synchronized String getPushToken() {
        return pushToken;
    }

    @Override
    public synchronized void requestImmediateDataFlush() {
        sent.addAll(pending);
        pending.clear();
    }

    @Override
    public void logCustomEvent(String eventName) {
        logCustomEvent(eventName, null);
    }

    @Override
    public synchronized void logCustomEvent(String eventName, AppboyProperties properties) {
        pending.add("event:" + eventName + (properties == null ? "" : properties.forJsonPut().toString()));
    }

    @Override
    public void logPurchase(String productId, String currencyCode, BigDecimal price) {
        logPurchase(productId, currencyCode, price, null);
    }

    @Override
    public synchronized void logPurchase(String productId, String currencyCode, BigDecimal price, AppboyProperties properties) {
        pending.add("purchase:" + productId + ":" + currencyCode + ":" + price
                + (properties == null ? "" : properties.forJsonPut().toString()));
    }

    /** Events and purchases logged and not yet flushed. */
    public synchronized List<String> getPendingEvents() {
        return Collections.unmodifiableList(new ArrayList<>(pending));
    }

    /** Events and purchases already flushed. */
    public synchronized List<String> getSentEvents() {
        return Collections.unmodifiableList(new ArrayList<>(sent));
    }

    @Override
    public synchronized void subscribeToFeedUpdates(IEventSubscriber<FeedUpdatedEvent> subscriber) {
        if (subscriber != null) {
            feedSubscribers.add(subscriber);
        }
    }

    @Override
    public synchronized <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass) {
        if (eventClass == FeedUpdatedEvent.class) {
            feedSubscribers.remove(subscriber);
        }
    }

    /**
     * Fetches the news feed's cards, as the SDK does from its own server, from the server the app is pointed at
     * (the setting "app.server.url"), which serves them at /braze/feed, on a worker thread; then hands them on the
     * main thread to every feed subscriber. When the feed can't be fetched, the subscribers get the cards of the last
     * fetch (none before the first).
     */
    @Override
    public void requestFeedRefresh() {
        FEED_REQUESTS.execute(() -> {
            List<Card> fetched = fetchFeed();
            new Handler(Looper.getMainLooper()).post(() -> {
                FeedUpdatedEvent event;
                List<IEventSubscriber<FeedUpdatedEvent>> subscribers;
                synchronized (this) {
                    if (fetched != null) feedCards = fetched;
                    event = new FeedUpdatedEvent(feedCards);
                    subscribers = new ArrayList<>(feedSubscribers);
                }
                for (IEventSubscriber<FeedUpdatedEvent> subscriber : subscribers) {
                    subscriber.trigger(event);
                }
            });
        });
    }

    /** The feed's cards as the server answers them ({"cards": [...]}, short news cards: the only kind the app reads), or null if it can't be fetched. */
    private static List<Card> fetchFeed() {
        String server = System.getProperty("app.server.url");
        if (server == null || server.isEmpty()) return null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + "/braze/feed").openConnection();
            try (InputStream in = connection.getInputStream()) {
                JSONArray items = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONArray("cards");
                List<Card> cards = new ArrayList<>();
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    EnumSet<CardCategory> categories = EnumSet.noneOf(CardCategory.class);
                    JSONArray names = item.optJSONArray("categories");
                    for (int j = 0; names != null && j < names.length(); j++) categories.add(CardCategory.valueOf(names.getString(j)));
                    if (categories.isEmpty()) categories.add(CardCategory.NO_CATEGORY);
                    String id = item.getString("id");
                    String url = item.optString("url", null);
                    long created = Instant.parse(item.getString("created")).getEpochSecond();
                    cards.add(new ShortNewsCard(id, url, created, categories,
                            item.optString("title", null), item.optString("description", null), item.optString("image", null)));
                }
                return cards;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException | RuntimeException e) {
            return null;
        }
    }

    /**
     * With no Braze server behind it there are no content cards, and the app subscribes to none, so
     * a refresh has nothing to hand on.
     */
    @Override
    public void requestContentCardsRefresh(boolean fromCache) {
    }

    @Override
    public synchronized void logFeedDisplayed() {
        pending.add("feed-displayed");
    }
}
