/*
 * Adapts FragmentModelFactory to the ProfileTabsAdapterFactory interface: wrap puts an adapter
 * around the delegate inside an InstanceFactory, so every lookup of that Provider returns the same
 * wrapper, and create forwards its three arguments to delegate.build.
 */
package app.profile.tabs;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class DelegatingFragmentFactory implements ProfileTabsAdapterFactory {
  private final FragmentModelFactory delegate;

  DelegatingFragmentFactory(FragmentModelFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<ProfileTabsAdapterFactory> wrap(FragmentModelFactory delegate) {
    return InstanceFactory.create(new DelegatingFragmentFactory(delegate));
  }

  @Override
  public ProfileTabsAdapter create(Fragment fragment, String merchantUUID, String merchantType) {
    return delegate.build(fragment, merchantUUID, merchantType);
  }
}
