package chat.injection;

import br.com.miretec.chat.bottomsheet.view.SendChatMessageDialog;

import x53.b_2;

/**
 * Members injector for SendChatMessageDialog, built through the nested builder.
 */
public interface SendChatMessageDialogInjector extends b_2<SendChatMessageDialog> {

    interface SendChatMessageDialogInjectorBuilder extends b_2.a_2<SendChatMessageDialog> {}
}
