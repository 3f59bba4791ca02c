package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.onboarding.LanviToImperfectJourneyOnboardingDialog;

/**
 * Subcomponent for LanviToImperfectJourneyOnboardingDialog. The Builder type argument must
 * match the outer one.
 */
public interface LanviToImperfectJourneyOnboardingDialogSubcomponent extends dagger.android.AndroidInjector<LanviToImperfectJourneyOnboardingDialog> {
  interface Builder extends dagger.android.AndroidInjector.Factory<LanviToImperfectJourneyOnboardingDialog> {
  }
}
