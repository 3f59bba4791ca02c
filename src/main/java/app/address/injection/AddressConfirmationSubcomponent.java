package app.address.injection;

import br.com.miretec.address.search.view.AddressConfirmationFragment;

import injector.Injector;

/**
 * Injector for the address confirmation fragment; it injects members into an existing instance.
 */
public interface AddressConfirmationSubcomponent extends Injector<AddressConfirmationFragment> {

    interface Builder extends Injector.Creator<AddressConfirmationFragment> { }
}
