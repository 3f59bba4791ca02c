/*
 * Supplies a new SurveyResponseMapper on every get; it needs no dependencies, so one shared
 * factory is enough.
 */
package app.evaluating.mapper;

import dagger.internal.Factory;

public final class ThemeFactory implements Factory<SurveyResponseMapper> {
    private static final class Holder {
        private static final ThemeFactory INSTANCE = new ThemeFactory();
    }

    /**
     * Returns the same instance on every call, created once when Holder is first loaded.
     */
    public static ThemeFactory create() {
        return Holder.INSTANCE;
    }

    public static SurveyResponseMapper newInstance() {
        return new SurveyResponseMapper();
    }

    @Override // javax.inject.Provider
    public SurveyResponseMapper get() {
        return newInstance();
    }
}
