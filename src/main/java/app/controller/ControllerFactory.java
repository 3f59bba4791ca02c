package app.controller;

import app.schedule.ScheduleMapper;

import y63.a_2;
import z53.e_2;

/**
 * Builds ViewController around a ScheduleMapper.
 */
public final class ControllerFactory implements e_2<ViewController> {
    private final a_2<ScheduleMapper> modelProvider;

    public ControllerFactory(a_2<ScheduleMapper> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static ControllerFactory create(a_2<ScheduleMapper> modelProvider) {
        return new ControllerFactory(modelProvider);
    }

    public static ViewController newInstance(ScheduleMapper model) {
        return new ViewController(model);
    }

    @Override
    public ViewController get() {
        // Each call creates a new controller with a freshly provided mapper.
        return newInstance(modelProvider.get());
    }
}
