package chat.injection;

import br.com.miretec.chat.presentation.reportreason.view.ReportChatReasonsFragment;

import x53.b_2;

/**
 * Members injector for ReportChatReasonsFragment, built through the nested builder.
 */
public interface ReportChatReasonsInjector extends b_2<ReportChatReasonsFragment> {

    interface ReportChatReasonsInjectorBuilder extends b_2.a_2<ReportChatReasonsFragment> {}
}
