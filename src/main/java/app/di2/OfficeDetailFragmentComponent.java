/*
 * Dagger-Android subcomponent for member injection into an OfficeDetailFragment, with a nested
 * factory per instance.
 */
package app.di2;

import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeDetailFragment;
import dagger.android.AndroidInjector;

public interface OfficeDetailFragmentComponent extends AndroidInjector<OfficeDetailFragment> {
  interface OfficeDetailFragmentComponentBuilder extends AndroidInjector.Factory<OfficeDetailFragment> {
  }
}
