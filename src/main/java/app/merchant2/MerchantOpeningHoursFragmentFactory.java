/*
 * Builds MerchantOpeningHoursFragment for Dagger by passing a ViewModelProvider.Factory into the
 * fragment's constructor. The provider is stored when this factory is built and queried only
 * inside get, so every get call asks it again and returns a new fragment.
 */
package app.merchant2;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.merchant.profile.openinghours.view.MerchantOpeningHoursFragment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantOpeningHoursFragmentFactory implements Factory<MerchantOpeningHoursFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MerchantOpeningHoursFragmentFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MerchantOpeningHoursFragmentFactory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MerchantOpeningHoursFragmentFactory(viewModelFactoryProvider);
    }

    /**
     * Static so callers that already hold a resolved factory can build the fragment without going
     * through a provider.
     */
    public static MerchantOpeningHoursFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
        return new MerchantOpeningHoursFragment(viewModelFactory);
    }

    @Override
    public MerchantOpeningHoursFragment get() {
        return newInstance(viewModelFactoryProvider.get());
    }
}
