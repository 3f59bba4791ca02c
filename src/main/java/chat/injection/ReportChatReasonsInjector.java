/*
 * Dagger Android injector contract for ReportChatReasonsFragment; its nested factory creates the
 * injector for a given fragment instance.
 */
package chat.injection;

import br.com.miretec.chat.presentation.reportreason.view.ReportChatReasonsFragment;

import dagger.android.AndroidInjector;

public interface ReportChatReasonsInjector extends AndroidInjector<ReportChatReasonsFragment> {

    interface ReportChatReasonsInjectorBuilder extends AndroidInjector.Factory<ReportChatReasonsFragment> {}
}
