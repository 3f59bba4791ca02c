package app.address.injection;

import br.com.miretec.address.search.view.AddressMapSearchFragment;

import injector.Injector;

/**
 * Injector for the map-based address search fragment; it injects into an existing instance.
 */
public interface AddressMapSearchSubcomponent extends Injector<AddressMapSearchFragment> {

    interface Builder extends Injector.Creator<AddressMapSearchFragment> { }
}
