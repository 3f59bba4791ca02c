package app.provider5;

import app.ui.Clock2;

import y63.a_2;

import z53.e_2;

/**
 * Factory that builds a new TimeZoneCalendarMapper on each get(), taking the clock from the
 * injected provider at that moment.
 */
public final class BindingProvider implements e_2<TimeZoneCalendarMapper> {
    private final a_2<Clock2> provider;

    public BindingProvider(a_2<Clock2> provider) {
        this.provider = provider;
    }

    public static BindingProvider of(a_2<Clock2> provider) {
        return new BindingProvider(provider);
    }

    public static TimeZoneCalendarMapper create(Clock2 clock) {
        return new TimeZoneCalendarMapper(clock);
    }

    @Override
    public TimeZoneCalendarMapper get() {
        // The clock is fetched on every call, so each mapper gets whatever the provider hands out
        // now, not a value cached at construction.
        return create(provider.get());
    }
}
