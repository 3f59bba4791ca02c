/*
 * Dagger members injector for WaitingFragment, plus a nested Factory that creates one per
 * instance.
 */
package waiting.di;

import br.com.miretec.waiting.presentation.fragment.WaitingFragment;
import dagger.android.AndroidInjector;

public interface WaitingFragmentInjector extends AndroidInjector<WaitingFragment> {
    interface Factory extends AndroidInjector.Factory<WaitingFragment> {}
}
