package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.onboarding.LanviToImperfectJourneyOnboardingDialog;

/**
 * Subcomponent for LanviToImperfectJourneyOnboardingDialog. The Builder type argument must
 * match the outer one.
 */
public interface LanviToImperfectJourneyOnboardingDialogSubcomponent extends x53.b_2<LanviToImperfectJourneyOnboardingDialog> {
  interface Builder extends x53.b_2.a_2<LanviToImperfectJourneyOnboardingDialog> {
  }
}
