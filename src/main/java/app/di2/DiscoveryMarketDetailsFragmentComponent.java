package app.di2;

import br.com.miretec.discovery.view.DiscoveryMarketDetailsFragment;
import x53.b_2;

/**
 * Injector for DiscoveryMarketDetailsFragment, with its builder type.
 */
public interface DiscoveryMarketDetailsFragmentComponent extends b_2<DiscoveryMarketDetailsFragment> {
  interface DiscoveryMarketDetailsFragmentComponentBuilder extends b_2.a_2<DiscoveryMarketDetailsFragment> {
  }
}
