package app.di2;

import br.com.miretec.enterprise.office.presentation.view.fragment.OfficePaymentReasonsFragment;
import x53.b_2;

/**
 * Injector for OfficePaymentReasonsFragment, with its builder type.
 */
public interface OfficePaymentReasonsFragmentComponent extends b_2<OfficePaymentReasonsFragment> {
  interface OfficePaymentReasonsFragmentComponentBuilder extends b_2.a_2<OfficePaymentReasonsFragment> {
  }
}
