/*
 * Builds a ReputationProfileFragmentProvider around a Provider of ReputationProfileFragment.
 */
package app.reputation.factory;

import br.com.miretec.merchant.reputation.view.ReputationProfileFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReputationProfileFactory implements Factory<ReputationProfileFragmentProvider> {
  private final Provider<ReputationProfileFragment> fragmentProvider;

  public ReputationProfileFactory(Provider<ReputationProfileFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static ReputationProfileFactory create(Provider<ReputationProfileFragment> fragmentProvider) {
    return new ReputationProfileFactory(fragmentProvider);
  }

  public static ReputationProfileFragmentProvider newInstance(
      Provider<ReputationProfileFragment> fragmentProvider) {
    return new ReputationProfileFragmentProvider(fragmentProvider);
  }

  /**
   * Unlike the other factories here, get() passes the provider itself instead of calling its
   * get(), so no fragment is created when this runs. The built object keeps the provider and can
   * request fragments later.
   */
  @Override
  public ReputationProfileFragmentProvider get() {
    return newInstance(fragmentProvider);
  }
}
