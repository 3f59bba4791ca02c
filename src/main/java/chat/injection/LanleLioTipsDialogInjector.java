package chat.injection;

import br.com.miretec.chat.presentation.lanlelio.view.LanleLioTipsDialog;

import dagger.android.AndroidInjector;

/**
 * Members injector for LanleLioTipsDialog, built through the nested builder.
 */
public interface LanleLioTipsDialogInjector extends AndroidInjector<LanleLioTipsDialog> {

    interface LanleLioTipsDialogInjectorBuilder extends AndroidInjector.Factory<LanleLioTipsDialog> {}
}
