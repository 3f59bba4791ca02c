package chat.injection;

import br.com.miretec.chat.presentation.lanlelio.view.LanleLioTipsDialog;

import x53.b_2;

/**
 * Members injector for LanleLioTipsDialog, built through the nested builder.
 */
public interface LanleLioTipsDialogInjector extends b_2<LanleLioTipsDialog> {

    interface LanleLioTipsDialogInjectorBuilder extends b_2.a_2<LanleLioTipsDialog> {}
}
