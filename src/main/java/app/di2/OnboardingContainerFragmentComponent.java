package app.di2;

import br.com.miretec.activity.OnboardingContainerFragment;
import x53.b_2;

/**
 * Injector for OnboardingContainerFragment, with its builder type.
 */
public interface OnboardingContainerFragmentComponent extends b_2<OnboardingContainerFragment> {
  interface OnboardingContainerFragmentComponentBuilder extends b_2.a_2<OnboardingContainerFragment> {
  }
}
