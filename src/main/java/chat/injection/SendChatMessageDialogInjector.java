/*
 * Dagger Android injector contract for SendChatMessageDialog; its nested factory creates the
 * injector for a given dialog.
 */
package chat.injection;

import br.com.miretec.chat.bottomsheet.view.SendChatMessageDialog;

import dagger.android.AndroidInjector;

public interface SendChatMessageDialogInjector extends AndroidInjector<SendChatMessageDialog> {

    interface SendChatMessageDialogInjectorBuilder extends AndroidInjector.Factory<SendChatMessageDialog> {}
}
