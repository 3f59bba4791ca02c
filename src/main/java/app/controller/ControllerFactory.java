/*
 * get() pulls a ScheduleMapper from the single provider and hands it to newInstance. Every call
 * constructs a new DeliveryMethodResponseMapper, and nothing is cached here.
 */
package app.controller;

import app.schedule.ScheduleMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds DeliveryMethodResponseMapper around a ScheduleMapper.
 */
public final class ControllerFactory implements Factory<DeliveryMethodResponseMapper> {
    private final Provider<ScheduleMapper> modelProvider;

    public ControllerFactory(Provider<ScheduleMapper> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static ControllerFactory create(Provider<ScheduleMapper> modelProvider) {
        return new ControllerFactory(modelProvider);
    }

    public static DeliveryMethodResponseMapper newInstance(ScheduleMapper model) {
        return new DeliveryMethodResponseMapper(model);
    }

    @Override
    public DeliveryMethodResponseMapper get() {
        // The provider is asked again on each call, so the mapper gets whatever ScheduleMapper the
        // provider returns at that moment.
        return newInstance(modelProvider.get());
    }
}
