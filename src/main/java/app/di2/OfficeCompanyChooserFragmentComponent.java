package app.di2;

import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeCompanyChooserFragment;
import x53.b_2;

/**
 * Injector for OfficeCompanyChooserFragment, with its builder type.
 */
public interface OfficeCompanyChooserFragmentComponent extends b_2<OfficeCompanyChooserFragment> {
  interface OfficeCompanyChooserFragmentComponentBuilder extends b_2.a_2<OfficeCompanyChooserFragment> {
  }
}
