/*
 * Dagger-Android subcomponent that injects members into an OfficePaymentReasonsFragment; its
 * nested factory creates an injector for each instance.
 */
package app.di2;

import br.com.miretec.enterprise.office.presentation.view.fragment.OfficePaymentReasonsFragment;
import dagger.android.AndroidInjector;

public interface OfficePaymentReasonsFragmentComponent extends AndroidInjector<OfficePaymentReasonsFragment> {
  interface OfficePaymentReasonsFragmentComponentBuilder extends AndroidInjector.Factory<OfficePaymentReasonsFragment> {
  }
}
