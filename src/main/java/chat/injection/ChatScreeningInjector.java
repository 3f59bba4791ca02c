/*
 * Dagger Android injector contract for ChatScreeningFragment; its nested factory creates the
 * injector for a given fragment.
 */
package chat.injection;

import br.com.miretec.chat.presentation.screening.ChatScreeningFragment;

import dagger.android.AndroidInjector;

public interface ChatScreeningInjector extends AndroidInjector<ChatScreeningFragment> {

    interface ChatScreeningInjectorBuilder extends AndroidInjector.Factory<ChatScreeningFragment> {}
}
