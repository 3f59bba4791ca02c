/*
 * Writes three dependencies into a NavDomainContainerFragment, one field per method; a field stays
 * unset until its method has run.
 */
package home.navigation;

import app.home.store.HomeConfigService;
import app.wiring2.AnalyticsTracker;
import br.com.miretec.navigation.presentation.NavDomainContainerFragment;

/**
 * The three methods touch different fields, so the order of the calls doesn't change the result.
 */
public final class NavigationInjector {
  public static void injectNavigationHost(NavDomainContainerFragment instance,
      AnalyticsTracker viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBottomNavigation(NavDomainContainerFragment instance,
      HomeConfigService analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigationState(NavDomainContainerFragment instance,
      TabFragmentFactory navDomainInitFragmentFactory) {
    instance.navDomainInitFragmentFactory = navDomainInitFragmentFactory;
  }
}
