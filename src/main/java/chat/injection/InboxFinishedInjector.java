package chat.injection;

import br.com.miretec.chat.presentation.inbox.view.InboxFinishedFragment;

import x53.b_2;

/**
 * Members injector for InboxFinishedFragment, built through the nested builder.
 */
public interface InboxFinishedInjector extends b_2<InboxFinishedFragment> {

    interface InboxFinishedInjectorBuilder extends b_2.a_2<InboxFinishedFragment> {}
}
