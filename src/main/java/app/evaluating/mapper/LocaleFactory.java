/*
 * Supplies a new CreateEvaluationRequestMapper on every get, with no dependencies, so one shared
 * factory serves all callers.
 */
package app.evaluating.mapper;

import dagger.internal.Factory;

public final class LocaleFactory implements Factory<CreateEvaluationRequestMapper> {
    private static final class Holder {
        private static final LocaleFactory INSTANCE = new LocaleFactory();
    }

    /**
     * Returns the same instance on every call, built lazily when Holder is first loaded.
     */
    public static LocaleFactory create() {
        return Holder.INSTANCE;
    }

    public static CreateEvaluationRequestMapper newInstance() {
        return new CreateEvaluationRequestMapper();
    }

    @Override // javax.inject.Provider
    public CreateEvaluationRequestMapper get() {
        return newInstance();
    }
}
