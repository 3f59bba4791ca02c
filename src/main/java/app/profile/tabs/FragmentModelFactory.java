/*
 * Creates ProfileTabsAdapter objects that mix caller-supplied values with an injected
 * MerchantProfileTabs. build takes the fragment, merchant UUID and merchant type at call time,
 * fetches MerchantProfileTabs from the provider, and passes all four to newInstance.
 * DelegatingFragmentFactory exposes build through the ProfileTabsAdapterFactory interface.
 */
package app.profile.tabs;

import androidx.fragment.app.Fragment;

import di.profile.MerchantProfileTabs;

import javax.inject.Provider;

public final class FragmentModelFactory {
  private final Provider<MerchantProfileTabs> provider;

  public FragmentModelFactory(Provider<MerchantProfileTabs> provider) {
    this.provider = provider;
  }

  public static FragmentModelFactory create(Provider<MerchantProfileTabs> provider) {
    return new FragmentModelFactory(provider);
  }

  public static ProfileTabsAdapter newInstance(Fragment fragment, String merchantUUID,
      String merchantType, MerchantProfileTabs merchantProfileTabs) {
    return new ProfileTabsAdapter(fragment, merchantUUID, merchantType, merchantProfileTabs);
  }

  public ProfileTabsAdapter build(Fragment fragment, String merchantUUID, String merchantType) {
    return newInstance(fragment, merchantUUID, merchantType, provider.get());
  }
}
