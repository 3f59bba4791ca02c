package app.address.injection;

import br.com.miretec.address.list.view.AddressListFragment;

import injector.Injector;

/**
 * Injector for the address list fragment; members are injected into an existing instance.
 */
public interface AddressListSubcomponent extends Injector<AddressListFragment> {

    interface Builder extends Injector.Creator<AddressListFragment> { }
}
