/*
 * Dagger factory that builds a new Presenter on every get() from the PresenterModel its provider
 * returns; newInstance does the same construction without a factory.
 */
package app.presenters;

import models.PresenterModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<Presenter> {
    private final Provider<PresenterModel> provider;

    public PresenterFactory(Provider<PresenterModel> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(Provider<PresenterModel> provider) {
        return new PresenterFactory(provider);
    }

    public static Presenter newInstance(PresenterModel presenterModel) {
        return new Presenter(presenterModel);
    }

    @Override
    public Presenter get() {
        // The provider is asked again on each call.
        return newInstance(provider.get());
    }
}
