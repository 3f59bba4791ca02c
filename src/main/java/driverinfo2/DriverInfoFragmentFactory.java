/*
 * Constructs a DriverInfoFragment with a Navigator2 and an androidx ViewModelProvider.Factory.
 * Both providers are stored at construction. Each get() resolves them and calls newInstance,
 * producing a distinct fragment every time, which suits fragments because each instance keeps its
 * own lifecycle.
 */
package driverinfo2;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.driverinfo.view.DriverInfoFragment;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DriverInfoFragmentFactory implements Factory<DriverInfoFragment> {
  /**
   * Supplies the Navigator2 that becomes the fragment's first constructor argument.
   */
  private final Provider<Navigator2> sessionManagerProvider;

  /**
   * Supplies the androidx ViewModelProvider.Factory handed to the fragment as its second argument.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DriverInfoFragmentFactory(Provider<Navigator2> sessionManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static DriverInfoFragmentFactory create(Provider<Navigator2> sessionManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DriverInfoFragmentFactory(sessionManagerProvider, viewModelFactoryProvider);
  }

  public static DriverInfoFragment newInstance(Navigator2 sessionManager,
      ViewModelProvider.Factory viewModelFactory) {
    return new DriverInfoFragment(sessionManager, viewModelFactory);
  }

  @Override
  public DriverInfoFragment get() {
    // Navigator is resolved before the view model factory, matching the constructor order.
    return newInstance(sessionManagerProvider.get(), viewModelFactoryProvider.get());
  }
}
