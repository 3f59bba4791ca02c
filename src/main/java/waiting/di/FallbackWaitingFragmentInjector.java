/*
 * Dagger members injector for FallbackWaitingFragment, with a nested Factory that creates one
 * injector per fragment instance.
 */
package waiting.di;

import br.com.miretec.waiting.presentation.fragment.FallbackWaitingFragment;
import dagger.android.AndroidInjector;

public interface FallbackWaitingFragmentInjector extends AndroidInjector<FallbackWaitingFragment> {
    interface Factory extends AndroidInjector.Factory<FallbackWaitingFragment> {}
}
