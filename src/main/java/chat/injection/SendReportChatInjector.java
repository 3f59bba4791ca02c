/*
 * Dagger Android injector contract for SendReportChatFragment; its nested factory creates the
 * injector for a given fragment.
 */
package chat.injection;

import br.com.miretec.chat.presentation.sendreport.view.SendReportChatFragment;

import dagger.android.AndroidInjector;

public interface SendReportChatInjector extends AndroidInjector<SendReportChatFragment> {

    interface SendReportChatInjectorBuilder extends AndroidInjector.Factory<SendReportChatFragment> {}
}
