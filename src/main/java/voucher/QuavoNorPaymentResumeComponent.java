package voucher;

import br.com.miretec.enterprise.quavonor.presentation.payment.QuavoNorPaymentResumeFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that performs member injection on QuavoNorPaymentResumeFragment; its factory
 * builds one injector for each fragment instance.
 */
public interface QuavoNorPaymentResumeComponent
    extends AndroidInjector<QuavoNorPaymentResumeFragment> {
  interface QuavoNorPaymentResumeComponentBuilder
      extends AndroidInjector.Factory<QuavoNorPaymentResumeFragment> {
  }
}
