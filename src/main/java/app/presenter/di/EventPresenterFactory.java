package app.presenter.di;

import cardcontent.CardContentMarker;

import y63.a_2;

import z53.e_2;

/**
 * Each get() wraps the current CardContentMarker in a new DeviceDataHandler instance.
 */
public final class EventPresenterFactory implements e_2<DeviceDataHandler> {
    private final a_2<CardContentMarker> eventProvider;

    public EventPresenterFactory(a_2<CardContentMarker> event) {
        this.eventProvider = event;
    }

    public static EventPresenterFactory create(a_2<CardContentMarker> event) {
        return new EventPresenterFactory(event);
    }

    public static DeviceDataHandler newInstance(CardContentMarker event) {
        return new DeviceDataHandler(event);
    }

    @Override
    public DeviceDataHandler get() {
        return newInstance(eventProvider.get());
    }
}
