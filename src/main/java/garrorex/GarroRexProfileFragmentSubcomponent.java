package garrorex;

import br.com.miretec.garrorex.presentation.view.GarroRexProfileFragment;

import x53.b_2;

/**
 * Injection subcomponent for GarroRexProfileFragment; its Builder creates it.
 */
public interface GarroRexProfileFragmentSubcomponent extends b_2<GarroRexProfileFragment> {

  interface Builder extends b_2.a_2<GarroRexProfileFragment> {}
}
