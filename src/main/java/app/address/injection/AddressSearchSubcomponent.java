package app.address.injection;

import br.com.miretec.address.search.view.AddressSearchFragment;

import injector.Injector;

/**
 * Injector for the address search fragment; members are injected into an existing instance.
 */
public interface AddressSearchSubcomponent extends Injector<AddressSearchFragment> {

    interface Builder extends Injector.Creator<AddressSearchFragment> { }
}
