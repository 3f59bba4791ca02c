package chat.injection;

import br.com.miretec.chat.presentation.sendreport.view.SendReportChatFragment;

import x53.b_2;

/**
 * Members injector for SendReportChatFragment, built through the nested builder.
 */
public interface SendReportChatInjector extends b_2<SendReportChatFragment> {

    interface SendReportChatInjectorBuilder extends b_2.a_2<SendReportChatFragment> {}
}
