/*
 * Dagger-Android subcomponent that injects members into a DiscoveryMarketDetailsFragment; its
 * nested factory creates an injector for each instance.
 */
package app.di2;

import br.com.miretec.discovery.view.DiscoveryMarketDetailsFragment;
import dagger.android.AndroidInjector;

public interface DiscoveryMarketDetailsFragmentComponent extends AndroidInjector<DiscoveryMarketDetailsFragment> {
  interface DiscoveryMarketDetailsFragmentComponentBuilder extends AndroidInjector.Factory<DiscoveryMarketDetailsFragment> {
  }
}
