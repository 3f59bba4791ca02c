package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.onboarding.LanviToOnboardingBottomDialog;

/**
 * Subcomponent for LanviToOnboardingBottomDialog; the Builder is bound to the same dialog
 * type.
 */
public interface LanviToOnboardingBottomDialogSubcomponent extends x53.b_2<LanviToOnboardingBottomDialog> {
  interface Builder extends x53.b_2.a_2<LanviToOnboardingBottomDialog> {
  }
}
