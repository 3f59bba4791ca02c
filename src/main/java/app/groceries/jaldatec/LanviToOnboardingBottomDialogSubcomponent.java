package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.onboarding.LanviToOnboardingBottomDialog;

/**
 * Subcomponent for LanviToOnboardingBottomDialog; the Builder is bound to the same dialog
 * type.
 */
public interface LanviToOnboardingBottomDialogSubcomponent extends dagger.android.AndroidInjector<LanviToOnboardingBottomDialog> {
  interface Builder extends dagger.android.AndroidInjector.Factory<LanviToOnboardingBottomDialog> {
  }
}
