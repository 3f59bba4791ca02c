package app.merchant2;

import androidx.lifecycle.d1_2;

import br.com.miretec.merchant.profile.openinghours.view.MerchantOpeningHoursFragment;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new fragment per get(), passing the view model factory through the constructor rather
 * than a field.
 */
public final class MerchantOpeningHoursFragmentFactory implements Factory<MerchantOpeningHoursFragment> {

    private final Provider<d1_2.b_2> viewModelFactoryProvider;

    public MerchantOpeningHoursFragmentFactory(Provider<d1_2.b_2> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MerchantOpeningHoursFragmentFactory create(Provider<d1_2.b_2> viewModelFactoryProvider) {
        return new MerchantOpeningHoursFragmentFactory(viewModelFactoryProvider);
    }

    /**
     * This is usable without a provider, for example when the caller already holds the view model
     * factory.
     */
    public static MerchantOpeningHoursFragment newInstance(d1_2.b_2 viewModelFactory) {
        return new MerchantOpeningHoursFragment(viewModelFactory);
    }

    @Override
    public MerchantOpeningHoursFragment get() {
        // The provider is queried on each call, so every fragment receives whatever instance the
        // provider returns at that moment.
        return newInstance(viewModelFactoryProvider.get());
    }
}
