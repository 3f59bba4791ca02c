/*
 * Dagger factory that builds a new DeviceDataHandler from a CardContentMarker on each get(),
 * resolving the provider only at that moment.
 */
package app.presenter.di;

import cardcontent.CardContentMarker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EventPresenterFactory implements Factory<DeviceDataHandler> {
    private final Provider<CardContentMarker> eventProvider;

    public EventPresenterFactory(Provider<CardContentMarker> event) {
        this.eventProvider = event;
    }

    public static EventPresenterFactory create(Provider<CardContentMarker> event) {
        return new EventPresenterFactory(event);
    }

    public static DeviceDataHandler newInstance(CardContentMarker event) {
        return new DeviceDataHandler(event);
    }

    @Override
    public DeviceDataHandler get() {
        // The marker is fetched here, not in the constructor.
        return newInstance(eventProvider.get());
    }
}
