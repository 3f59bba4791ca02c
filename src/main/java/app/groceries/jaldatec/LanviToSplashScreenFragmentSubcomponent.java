package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.splashscreen.LanviToSplashScreenFragment;

/**
 * Subcomponent for LanviToSplashScreenFragment; the nested Builder shares its type argument.
 */
public interface LanviToSplashScreenFragmentSubcomponent extends dagger.android.AndroidInjector<LanviToSplashScreenFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<LanviToSplashScreenFragment> {
  }
}
