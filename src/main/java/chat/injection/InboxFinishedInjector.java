/*
 * Dagger Android injector contract for InboxFinishedFragment; its nested factory creates the
 * injector for a given fragment.
 */
package chat.injection;

import br.com.miretec.chat.presentation.inbox.view.InboxFinishedFragment;

import dagger.android.AndroidInjector;

public interface InboxFinishedInjector extends AndroidInjector<InboxFinishedFragment> {

    interface InboxFinishedInjectorBuilder extends AndroidInjector.Factory<InboxFinishedFragment> {}
}
