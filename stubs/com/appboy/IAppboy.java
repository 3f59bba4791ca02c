// Stand-in for com.appboy.IAppboy (Braze Android SDK, not served): the client interface the app calls.
package com.appboy;

import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.outgoing.AppboyProperties;
import java.math.BigDecimal;

public interface IAppboy {
    AppboyUser getCurrentUser();

    void changeUser(String userId);

    void registerAppboyPushMessages(String registrationId);

    void requestImmediateDataFlush();

    void logCustomEvent(String eventName);

    void logCustomEvent(String eventName, AppboyProperties properties);

    void logPurchase(String productId, String currencyCode, BigDecimal price);

    void logPurchase(String productId, String currencyCode, BigDecimal price, AppboyProperties properties);

    void subscribeToFeedUpdates(IEventSubscriber<FeedUpdatedEvent> subscriber);

    <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass);

    void requestFeedRefresh();

    void requestContentCardsRefresh(boolean fromCache);

    void logFeedDisplayed();
}
