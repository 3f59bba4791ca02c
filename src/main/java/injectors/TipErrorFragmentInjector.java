/*
 * Member-injection contract for TipErrorFragment; the nested factory yields an injector for a
 * given fragment.
 */
package injectors;

import br.com.miretec.tip.presentation.view.fragment.TipErrorFragment;
import dagger.android.AndroidInjector;

public interface TipErrorFragmentInjector extends AndroidInjector<TipErrorFragment> {

  interface TipErrorFragmentInjectorBuilder extends AndroidInjector.Factory<TipErrorFragment> {
  }
}
