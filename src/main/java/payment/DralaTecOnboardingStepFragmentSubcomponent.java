package payment;

import br.com.miretec.payment.presentation.view.DralaTecOnboardingStepFragment;

import x53.b_2;

/**
 * Injection subcomponent for DralaTecOnboardingStepFragment; its Builder creates it.
 */
public interface DralaTecOnboardingStepFragmentSubcomponent extends b_2<DralaTecOnboardingStepFragment> {

  interface Builder extends b_2.a_2<DralaTecOnboardingStepFragment> {}
}
