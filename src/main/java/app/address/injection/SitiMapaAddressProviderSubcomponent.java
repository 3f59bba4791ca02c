package app.address.injection;

import br.com.miretec.address.sitimapaprovider.presentation.SitiMapaAddressProviderFragment;

import injector.Injector;

/**
 * Injector for SitiMapaAddressProviderFragment; members are injected into an existing fragment
 * instance.
 */
public interface SitiMapaAddressProviderSubcomponent extends Injector<SitiMapaAddressProviderFragment> {

    interface Builder extends Injector.Creator<SitiMapaAddressProviderFragment> { }
}
