/*
 * Supplies a LegalInformationNavigator for dependency injection by taking a Navigator2 from the
 * provider and wrapping it in a new navigator on every get call; providePresenter does the
 * construction on its own.
 */
package app.di.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.Navigator2;

public final class PresenterFactory implements Factory<LegalInformationNavigator> {
    private final Provider<Navigator2> provider;

    public PresenterFactory(Provider<Navigator2> provider) {
        this.provider = provider;
    }

    @Override
    public LegalInformationNavigator get() {
        return providePresenter(this.provider.get());
    }

    public static PresenterFactory create(Provider<Navigator2> provider) {
        return new PresenterFactory(provider);
    }

    public static LegalInformationNavigator providePresenter(Navigator2 navigator) {
        return new LegalInformationNavigator(navigator);
    }
}
