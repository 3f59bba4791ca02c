/*
 * Dagger-Android subcomponent that injects members into an OfficeCompanyChooserFragment; its
 * nested factory creates an injector for each instance.
 */
package app.di2;

import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeCompanyChooserFragment;
import dagger.android.AndroidInjector;

public interface OfficeCompanyChooserFragmentComponent extends AndroidInjector<OfficeCompanyChooserFragment> {
  interface OfficeCompanyChooserFragmentComponentBuilder extends AndroidInjector.Factory<OfficeCompanyChooserFragment> {
  }
}
