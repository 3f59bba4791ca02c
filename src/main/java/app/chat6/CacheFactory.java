/*
 * Supplies Cache2 instances for dependency injection: get() pulls a ChatTrackingEvents from the
 * held provider and passes it to newInstance, so each call to get() builds a separate Cache2.
 */
package app.chat6;

import app.chat2.ChatTrackingEvents;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<Cache2> {
    private final Provider<ChatTrackingEvents> provider;

    public CacheFactory(Provider<ChatTrackingEvents> provider) {
        this.provider = provider;
    }

    public static CacheFactory create(Provider<ChatTrackingEvents> provider) {
        return new CacheFactory(provider);
    }

    public static Cache2 newInstance(ChatTrackingEvents events) {
        return new Cache2(events);
    }

    @Override
    public Cache2 get() {
        return newInstance(provider.get());
    }
}
