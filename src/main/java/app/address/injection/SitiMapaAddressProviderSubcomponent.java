package app.address.injection;

import br.com.miretec.address.sitimapaprovider.presentation.SitiMapaAddressProviderFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for SitiMapaAddressProviderFragment; members are injected into an existing fragment
 * instance.
 */
public interface SitiMapaAddressProviderSubcomponent extends AndroidInjector<SitiMapaAddressProviderFragment> {

    interface Builder extends AndroidInjector.Factory<SitiMapaAddressProviderFragment> { }
}
