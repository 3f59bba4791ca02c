package app.presenters;

import models.PresenterModel;

import provider.Provider2;
import inject.Factory;

/**
 * Builds a new Presenter on every get(), pulling a fresh model from the provider each time;
 * nothing is cached here.
 */
public final class PresenterFactory implements Factory<Presenter> {
    private final Provider2<PresenterModel> provider;

    public PresenterFactory(Provider2<PresenterModel> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(Provider2<PresenterModel> provider) {
        return new PresenterFactory(provider);
    }

    /**
     * Static entry point so callers holding a model can skip the provider.
     */
    public static Presenter newInstance(PresenterModel presenterModel) {
        return new Presenter(presenterModel);
    }

    @Override
    public Presenter get() {
        return newInstance(provider.get());
    }
}
