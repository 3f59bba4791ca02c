/*
 * Builds TabNavigator for Dagger from five providers: a NavDomainMapper, a TabBannerHandler, a
 * tab-bar icon animation flag, a NavTabsSource and a BottomNavigationAnimator. Construction only
 * stores the providers. Each get() resolves all five and passes them, unchanged and in order,
 * through newInstance() to the TabNavigator constructor.
 */
package navigation;

import app.bag.NavDomainMapper;

import app.di.provider.NavTabsSource;

import app.factory.BottomNavigationAnimator;

import app.repository.factory2.TabBarIconAnimationFlag;

import home.tabs.TabBannerHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<TabNavigator> {
  /**
   * Field names don't match the held types: formatter holds the NavTabsSource provider, and
   * tracker holds the BottomNavigationAnimator one.
   */
  private final Provider<NavDomainMapper> dataSource;

  private final Provider<TabBannerHandler> interactor;

  private final Provider<TabBarIconAnimationFlag> mapper;

  private final Provider<NavTabsSource> formatter;

  private final Provider<BottomNavigationAnimator> tracker;

  public ViewModelFactory(Provider<NavDomainMapper> dataSource,
      Provider<TabBannerHandler> interactor, Provider<TabBarIconAnimationFlag> mapper,
      Provider<NavTabsSource> formatter, Provider<BottomNavigationAnimator> tracker) {
    this.dataSource = dataSource;
    this.interactor = interactor;
    this.mapper = mapper;
    this.formatter = formatter;
    this.tracker = tracker;
  }

  public static ViewModelFactory create(Provider<NavDomainMapper> dataSource,
      Provider<TabBannerHandler> interactor, Provider<TabBarIconAnimationFlag> mapper,
      Provider<NavTabsSource> formatter, Provider<BottomNavigationAnimator> tracker) {
    return new ViewModelFactory(dataSource, interactor, mapper, formatter, tracker);
  }

  /**
   * Lets callers with resolved values build a TabNavigator without providers; it keeps no
   * reference to what it builds.
   */
  public static TabNavigator newInstance(NavDomainMapper dataSource, TabBannerHandler interactor,
      TabBarIconAnimationFlag mapper, NavTabsSource formatter,
      BottomNavigationAnimator tracker) {
    return new TabNavigator(dataSource, interactor, mapper, formatter, tracker);
  }

  @Override
  public TabNavigator get() {
    return newInstance(dataSource.get(), interactor.get(), mapper.get(), formatter.get(), tracker.get());
  }
}
