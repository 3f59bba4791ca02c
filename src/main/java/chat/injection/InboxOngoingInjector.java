package chat.injection;

import br.com.miretec.chat.presentation.inbox.view.InboxOngoingFragment;

import x53.b_2;

/**
 * Members injector for InboxOngoingFragment, built through the nested builder.
 */
public interface InboxOngoingInjector extends b_2<InboxOngoingFragment> {

    interface InboxOngoingInjectorBuilder extends b_2.a_2<InboxOngoingFragment> {}
}
