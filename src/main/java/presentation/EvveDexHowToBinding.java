package presentation;

import br.com.miretec.evvedex.presentation.view.EvveDexHowToFragment;

import x53.b_2;

/**
 * Injection binding for EvveDexHowToFragment; Factory builds it per fragment.
 */
public interface EvveDexHowToBinding extends b_2<EvveDexHowToFragment> {
   public interface Factory extends b_2.a_2<EvveDexHowToFragment> {
   }
}
