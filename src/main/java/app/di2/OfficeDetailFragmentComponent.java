package app.di2;

import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeDetailFragment;
import x53.b_2;

/**
 * Injector for OfficeDetailFragment, with its builder type.
 */
public interface OfficeDetailFragmentComponent extends b_2<OfficeDetailFragment> {
  interface OfficeDetailFragmentComponentBuilder extends b_2.a_2<OfficeDetailFragment> {
  }
}
