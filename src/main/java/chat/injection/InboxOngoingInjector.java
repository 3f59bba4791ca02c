/*
 * Dagger Android injector contract for InboxOngoingFragment; its nested factory creates the
 * injector for a given fragment.
 */
package chat.injection;

import br.com.miretec.chat.presentation.inbox.view.InboxOngoingFragment;

import dagger.android.AndroidInjector;

public interface InboxOngoingInjector extends AndroidInjector<InboxOngoingFragment> {

    interface InboxOngoingInjectorBuilder extends AndroidInjector.Factory<InboxOngoingFragment> {}
}
