/*
 * Builds AppCampaignStorage objects backed by a SharedPreferences instance that is obtained from
 * its provider on each get(), creating a new storage object every call.
 */
package br.com.miretec.checkout.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCampaignStorage_Factory implements Factory<AppCampaignStorage> {
  /**
   * Only the provider is held, so the preferences object is resolved when get() runs, not when the
   * factory is built.
   */
  private final Provider<SharedPreferences> campaignSharedPreferencesProvider;

  public AppCampaignStorage_Factory(Provider<SharedPreferences> campaignSharedPreferencesProvider) {
    this.campaignSharedPreferencesProvider = campaignSharedPreferencesProvider;
  }

  @Override
  public AppCampaignStorage get() {
    return new AppCampaignStorage(campaignSharedPreferencesProvider.get());
  }

  public static AppCampaignStorage_Factory create(
      Provider<SharedPreferences> campaignSharedPreferencesProvider) {
    return new AppCampaignStorage_Factory(campaignSharedPreferencesProvider);
  }
}
