/*
 * Builds a DefaultShiftScheduleMapper for Dagger. The constructor and create store two providers.
 * Each get() resolves a DayIndexCalculator and a ShiftFilter and passes them, in that order, to
 * newInstance, which calls the mapper's constructor. The field names source and settings do not
 * describe the types they hold.
 */
package app.shifts;

import app.calendar3.DayIndexCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

import shifts.ShiftFilter;

public final class SettingsFactory implements Factory<DefaultShiftScheduleMapper> {
    private final Provider<DayIndexCalculator> sourceProvider;

    private final Provider<ShiftFilter> settingsProvider;

    public SettingsFactory(Provider<DayIndexCalculator> sourceProvider, Provider<ShiftFilter> settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SettingsFactory create(Provider<DayIndexCalculator> sourceProvider, Provider<ShiftFilter> settingsProvider) {
        return new SettingsFactory(sourceProvider, settingsProvider);
    }

    public static DefaultShiftScheduleMapper newInstance(DayIndexCalculator source, ShiftFilter settings) {
        return new DefaultShiftScheduleMapper(source, settings);
    }

    @Override
    public DefaultShiftScheduleMapper get() {
        return newInstance(sourceProvider.get(), settingsProvider.get());
    }
}
