/*
 * Dagger-Android subcomponent for member injection into an OfficeActivateFragment, with a nested
 * factory per instance.
 */
package app.di2;

import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeActivateFragment;
import dagger.android.AndroidInjector;

public interface OfficeActivateFragmentComponent extends AndroidInjector<OfficeActivateFragment> {
  interface OfficeActivateFragmentComponentBuilder extends AndroidInjector.Factory<OfficeActivateFragment> {
  }
}
