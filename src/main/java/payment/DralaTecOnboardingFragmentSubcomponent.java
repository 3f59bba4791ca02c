package payment;

import br.com.miretec.payment.presentation.view.DralaTecOnboardingFragment;

import x53.b_2;

/**
 * Injection subcomponent for DralaTecOnboardingFragment; its Builder creates it.
 */
public interface DralaTecOnboardingFragmentSubcomponent extends b_2<DralaTecOnboardingFragment> {

  interface Builder extends b_2.a_2<DralaTecOnboardingFragment> {}
}
