package garrorex;

import br.com.miretec.garrorex.presentation.view.GarroRexCheckoutFragment;

import dagger.android.AndroidInjector;

/**
 * Injection subcomponent for GarroRexCheckoutFragment; its Builder creates it.
 */
public interface GarroRexCheckoutFragmentSubcomponent extends AndroidInjector<GarroRexCheckoutFragment> {

  interface Builder extends AndroidInjector.Factory<GarroRexCheckoutFragment> {}
}
