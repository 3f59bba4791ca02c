package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.splashscreen.LanviToSplashScreenFragment;

/**
 * Subcomponent for LanviToSplashScreenFragment; the nested Builder shares its type argument.
 */
public interface LanviToSplashScreenFragmentSubcomponent extends x53.b_2<LanviToSplashScreenFragment> {
  interface Builder extends x53.b_2.a_2<LanviToSplashScreenFragment> {
  }
}
