package payment;

import br.com.miretec.payment.presentation.view.DralaTecOnboardingFragment;

import dagger.android.AndroidInjector;

/**
 * Injection subcomponent for DralaTecOnboardingFragment; its Builder creates it.
 */
public interface DralaTecOnboardingFragmentSubcomponent extends AndroidInjector<DralaTecOnboardingFragment> {

  interface Builder extends AndroidInjector.Factory<DralaTecOnboardingFragment> {}
}
