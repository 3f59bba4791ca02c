/*
 * Dagger Android injector for BeAPartnerFragment, with a nested factory type that creates it.
 */
package app.nortevan;

import br.com.miretec.nortevan.view.BeAPartnerFragment;

import dagger.android.AndroidInjector;

public interface BeAPartnerNavigation extends AndroidInjector<BeAPartnerFragment> {
  interface BeAPartnerNavigationComponent extends AndroidInjector.Factory<BeAPartnerFragment> {}
}
