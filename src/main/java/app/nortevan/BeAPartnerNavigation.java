package app.nortevan;

import br.com.miretec.nortevan.view.BeAPartnerFragment;

import injector.MembersInjector;

/**
 * Injects members into a BeAPartnerFragment, and its nested builder creates that injector.
 */
public interface BeAPartnerNavigation extends MembersInjector<BeAPartnerFragment> {
  interface BeAPartnerNavigationComponent extends MembersInjector.MembersInjectorBuilder<BeAPartnerFragment> {}
}
