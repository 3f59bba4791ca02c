/*
 * Produces dependency-free BeAPartnerViewModel objects through one shared, stateless factory.
 */
package br.com.miretec.me.view.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings("PMD")
public final class BeAPartnerViewModel_Factory implements Factory<BeAPartnerViewModel> {
  private static final BeAPartnerViewModel_Factory INSTANCE = new BeAPartnerViewModel_Factory();

  @Override
  public BeAPartnerViewModel get() {
    return new BeAPartnerViewModel();
  }

  /**
   * Returns the same INSTANCE each time, while get builds a fresh view model per call.
   */
  public static BeAPartnerViewModel_Factory create() {
    return INSTANCE;
  }
}
