/*
 * Dagger-Android subcomponent for member injection into an OnboardingContainerFragment, with a
 * nested factory per instance.
 */
package app.di2;

import br.com.miretec.activity.OnboardingContainerFragment;
import dagger.android.AndroidInjector;

public interface OnboardingContainerFragmentComponent extends AndroidInjector<OnboardingContainerFragment> {
  interface OnboardingContainerFragmentComponentBuilder extends AndroidInjector.Factory<OnboardingContainerFragment> {
  }
}
