package presentation;

import br.com.miretec.evvedex.presentation.view.EvveDexHowToFragment;

import dagger.android.AndroidInjector;

/**
 * Injection binding for EvveDexHowToFragment; Factory builds it per fragment.
 */
public interface EvveDexHowToBinding extends AndroidInjector<EvveDexHowToFragment> {
   public interface Factory extends AndroidInjector.Factory<EvveDexHowToFragment> {
   }
}
