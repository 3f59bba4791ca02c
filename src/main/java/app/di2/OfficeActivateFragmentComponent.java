package app.di2;

import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeActivateFragment;
import x53.b_2;

/**
 * Injector for OfficeActivateFragment, with its builder type.
 */
public interface OfficeActivateFragmentComponent extends b_2<OfficeActivateFragment> {
  interface OfficeActivateFragmentComponentBuilder extends b_2.a_2<OfficeActivateFragment> {
  }
}
