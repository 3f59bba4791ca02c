package app.di.presentation;

import androidx.lifecycle.d1_2;

import br.com.miretec.merchant.profile.about.view.MerchantAboutFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the about fragment with its view-model factory and router passed through the constructor.
 */
public final class AboutFragmentFactory implements Factory<MerchantAboutFragment> {
    private final Provider<d1_2.b_2> viewModelFactoryProvider;
    private final Provider<LegalInformationRouter> presenterProvider;

    public AboutFragmentFactory(Provider<d1_2.b_2> factoryProvider, Provider<LegalInformationRouter> presenterProvider) {
        this.viewModelFactoryProvider = factoryProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MerchantAboutFragment get() {
        // Both providers are resolved on each call, so every get() yields a new fragment.
        return newFragment(this.viewModelFactoryProvider.get(), this.presenterProvider.get());
    }

    public static AboutFragmentFactory create(Provider<d1_2.b_2> viewModelFactoryProvider, Provider<LegalInformationRouter> presenterProvider) {
        return new AboutFragmentFactory(viewModelFactoryProvider, presenterProvider);
    }

    /**
     * Argument order matches the fragment constructor, with the view-model factory first and the
     * router second.
     */
    public static MerchantAboutFragment newFragment(d1_2.b_2 viewModelFactory, LegalInformationRouter presenter) {
        return new MerchantAboutFragment(viewModelFactory, presenter);
    }
}
