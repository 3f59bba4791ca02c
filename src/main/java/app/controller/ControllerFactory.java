package app.controller;

import app.schedule.ScheduleMapper;

import y63.a_2;
import z53.e_2;

/**
 * Builds DeliveryMethodResponseMapper around a ScheduleMapper.
 */
public final class ControllerFactory implements e_2<DeliveryMethodResponseMapper> {
    private final a_2<ScheduleMapper> modelProvider;

    public ControllerFactory(a_2<ScheduleMapper> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static ControllerFactory create(a_2<ScheduleMapper> modelProvider) {
        return new ControllerFactory(modelProvider);
    }

    public static DeliveryMethodResponseMapper newInstance(ScheduleMapper model) {
        return new DeliveryMethodResponseMapper(model);
    }

    @Override
    public DeliveryMethodResponseMapper get() {
        // Each call creates a new controller with a freshly provided mapper.
        return newInstance(modelProvider.get());
    }
}
