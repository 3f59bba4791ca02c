/*
 * Dagger factory that builds a TimeZoneCalendarMapper from a Provider of Clock2; get() resolves
 * the clock and passes it to the static create method.
 */
package app.provider5;

import app.ui.Clock2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BindingProvider implements Factory<TimeZoneCalendarMapper> {
    private final Provider<Clock2> provider;

    public BindingProvider(Provider<Clock2> provider) {
        this.provider = provider;
    }

    public static BindingProvider of(Provider<Clock2> provider) {
        return new BindingProvider(provider);
    }

    public static TimeZoneCalendarMapper create(Clock2 clock) {
        return new TimeZoneCalendarMapper(clock);
    }

    @Override
    public TimeZoneCalendarMapper get() {
        // Each call resolves the clock again and builds a new mapper; nothing is cached here.
        return create(provider.get());
    }
}
