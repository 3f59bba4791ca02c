package app.merchant.dialog2;

import br.com.miretec.merchant.view.dialog.MerchantOptionsDialog;

import injectors.MembersInjector;

/**
 * Injects members into MerchantOptionsDialog. The nested Factory builds an injector for a given
 * dialog instance.
 */
public interface MerchantOptionsDialogInjector extends MembersInjector<MerchantOptionsDialog> {
    interface Factory extends MembersInjector.MembersInjectorBuilder<MerchantOptionsDialog> {}
}
