/*
 * Creates MerchantAboutFragment instances for dependency injection by pulling a view model factory
 * and a LegalInformationRouter from their providers and passing both to the fragment's
 * constructor. get builds a new fragment on every call. The static newFragment builds one directly
 * for callers that already hold both dependencies.
 */
package app.di.presentation;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.merchant.profile.about.view.MerchantAboutFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutFragmentFactory implements Factory<MerchantAboutFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<LegalInformationRouter> presenterProvider;

    public AboutFragmentFactory(Provider<ViewModelProvider.Factory> factoryProvider, Provider<LegalInformationRouter> presenterProvider) {
        this.viewModelFactoryProvider = factoryProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MerchantAboutFragment get() {
        // The providers are queried in constructor-argument order, factory first.
        return newFragment(this.viewModelFactoryProvider.get(), this.presenterProvider.get());
    }

    public static AboutFragmentFactory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LegalInformationRouter> presenterProvider) {
        return new AboutFragmentFactory(viewModelFactoryProvider, presenterProvider);
    }

    public static MerchantAboutFragment newFragment(ViewModelProvider.Factory viewModelFactory, LegalInformationRouter presenter) {
        return new MerchantAboutFragment(viewModelFactory, presenter);
    }
}
