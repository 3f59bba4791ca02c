// Stand-in for com.appboy.Appboy (Braze Android SDK, not served): one client per process that keeps
// the current user, the push token and the logged events and purchases in memory until flushed.
package com.appboy;

import android.content.Context;
import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.outgoing.AppboyProperties;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Appboy implements IAppboy {
    private static Appboy instance;

    private AppboyUser currentUser = new AppboyUser(null);
    private String pushToken;
    private final List<String> pending = new ArrayList<>();
    private final List<String> sent = new ArrayList<>();
    private final List<IEventSubscriber<FeedUpdatedEvent>> feedSubscribers = new ArrayList<>();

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
     * Hands the feed's cards to every feed subscriber. With no Braze server behind it, the feed holds
     * no cards, so subscribers get an empty feed.
     */
    @Override
    public void requestFeedRefresh() {
        FeedUpdatedEvent event;
        List<IEventSubscriber<FeedUpdatedEvent>> subscribers;
        synchronized (this) {
            event = new FeedUpdatedEvent(Collections.emptyList());
            subscribers = new ArrayList<>(feedSubscribers);
        }
        for (IEventSubscriber<FeedUpdatedEvent> subscriber : subscribers) {
            subscriber.trigger(event);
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
