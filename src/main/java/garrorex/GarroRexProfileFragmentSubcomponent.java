package garrorex;

import br.com.miretec.garrorex.presentation.view.GarroRexProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Injection subcomponent for GarroRexProfileFragment; its Builder creates it.
 */
public interface GarroRexProfileFragmentSubcomponent extends AndroidInjector<GarroRexProfileFragment> {

  interface Builder extends AndroidInjector.Factory<GarroRexProfileFragment> {}
}
