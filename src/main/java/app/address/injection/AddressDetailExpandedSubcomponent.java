package app.address.injection;

import br.com.miretec.address.detail.AddressDetailExpandedFragment;

import injector.Injector;

/**
 * Injector for the expanded address detail fragment; it injects members into an existing instance.
 */
public interface AddressDetailExpandedSubcomponent extends Injector<AddressDetailExpandedFragment> {

    interface Builder extends Injector.Creator<AddressDetailExpandedFragment> { }
}
