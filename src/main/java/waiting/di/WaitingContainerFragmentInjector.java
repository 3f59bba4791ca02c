/*
 * Dagger members injector for WaitingContainerFragment, with a nested Factory that creates one
 * injector per fragment instance.
 */
package waiting.di;

import br.com.miretec.waiting.presentation.fragment.WaitingContainerFragment;
import dagger.android.AndroidInjector;

public interface WaitingContainerFragmentInjector extends AndroidInjector<WaitingContainerFragment> {
    interface Factory extends AndroidInjector.Factory<WaitingContainerFragment> {}
}
