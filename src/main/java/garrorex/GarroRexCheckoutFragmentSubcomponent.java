package garrorex;

import br.com.miretec.garrorex.presentation.view.GarroRexCheckoutFragment;

import x53.b_2;

/**
 * Injection subcomponent for GarroRexCheckoutFragment; its Builder creates it.
 */
public interface GarroRexCheckoutFragmentSubcomponent extends b_2<GarroRexCheckoutFragment> {

  interface Builder extends b_2.a_2<GarroRexCheckoutFragment> {}
}
