/*
 * Builds DeliveryMethodResponseMapper objects around a ScheduleResponseMapper. The factory stores
 * the provider, and get() resolves it and passes the result to newInstance.
 */
package app.catalog.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ParserFactory implements Factory<DeliveryMethodResponseMapper> {
    private final Provider<ScheduleResponseMapper> provider;

    public ParserFactory(Provider<ScheduleResponseMapper> provider) {
        this.provider = provider;
    }

    public static ParserFactory create(Provider<ScheduleResponseMapper> provider) {
        return new ParserFactory(provider);
    }

    public static DeliveryMethodResponseMapper newInstance(ScheduleResponseMapper scheduleResponseMapper) {
        return new DeliveryMethodResponseMapper(scheduleResponseMapper);
    }

    @Override
    public DeliveryMethodResponseMapper get() {
        // The ScheduleResponseMapper provider is resolved on each call, so every
        // DeliveryMethodResponseMapper receives whatever that provider yields at that time.
        return newInstance(this.provider.get());
    }
}
