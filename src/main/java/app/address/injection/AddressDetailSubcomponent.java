package app.address.injection;

import br.com.miretec.address.detail.AddressDetailFragment;

import injector.Injector;

/**
 * Injector for the address detail fragment; members are injected into an existing instance.
 */
public interface AddressDetailSubcomponent extends Injector<AddressDetailFragment> {

    interface Builder extends Injector.Creator<AddressDetailFragment> { }
}
