package app.address.injection;

import br.com.miretec.address.view.AddressFragment;

import injector.Injector;

/**
 * Injector for the address fragment; members are injected into an existing instance.
 */
public interface AddressSubcomponent extends Injector<AddressFragment> {

    interface Builder extends Injector.Creator<AddressFragment> { }
}
