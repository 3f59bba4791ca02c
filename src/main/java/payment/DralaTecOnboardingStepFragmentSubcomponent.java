package payment;

import br.com.miretec.payment.presentation.view.DralaTecOnboardingStepFragment;

import dagger.android.AndroidInjector;

/**
 * Injection subcomponent for DralaTecOnboardingStepFragment; its Builder creates it.
 */
public interface DralaTecOnboardingStepFragmentSubcomponent extends AndroidInjector<DralaTecOnboardingStepFragment> {

  interface Builder extends AndroidInjector.Factory<DralaTecOnboardingStepFragment> {}
}
