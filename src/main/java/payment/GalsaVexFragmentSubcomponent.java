package payment;

import br.com.miretec.payment.presentation.home.GalsaVexFragment;

import dagger.android.AndroidInjector;

/**
 * Injection subcomponent for GalsaVexFragment; its Builder creates it.
 */
public interface GalsaVexFragmentSubcomponent extends AndroidInjector<GalsaVexFragment> {

  interface Builder extends AndroidInjector.Factory<GalsaVexFragment> {}
}
