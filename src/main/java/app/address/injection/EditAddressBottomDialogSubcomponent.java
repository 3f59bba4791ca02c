package app.address.injection;

import br.com.miretec.address.list.view.EditAddressBottomDialog;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for the edit address bottom dialog; members are injected into an existing instance.
 */
public interface EditAddressBottomDialogSubcomponent extends AndroidInjector<EditAddressBottomDialog> {

    interface Builder extends AndroidInjector.Factory<EditAddressBottomDialog> { }
}
