/*
 * Member-injection contract for TipSuccessFragment, with a nested factory that builds an injector
 * from a fragment instance.
 */
package injectors;

import br.com.miretec.tip.presentation.view.fragment.TipSuccessFragment;
import dagger.android.AndroidInjector;

public interface TipSuccessFragmentInjector extends AndroidInjector<TipSuccessFragment> {

  interface TipSuccessFragmentInjectorBuilder extends AndroidInjector.Factory<TipSuccessFragment> {
  }
}
