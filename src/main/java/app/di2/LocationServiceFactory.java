package app.di2;

import android.app.Application;
import app.addressconfig.AddressConfigService;
import app.places4.PlacesSource;
import app.debug.DebugConfig;
import provider.Provider2;
import inject.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a PlacesSource from FeatureModule.provideAddressSuggestions, using the Application,
 * AddressConfigService and DebugConfig.
 */
public final class LocationServiceFactory implements Factory<PlacesSource> {
  private final Provider2<Application> application;

  private final Provider2<AddressConfigService> preferences;

  private final Provider2<DebugConfig> tracker;

  /**
   * The parameter names differ from their types, so wire each one by its type.
   */
  public LocationServiceFactory(Provider2<Application> application,
      Provider2<AddressConfigService> preferences, Provider2<DebugConfig> tracker) {
    this.application = application;
    this.preferences = preferences;
    this.tracker = tracker;
  }

  /**
   * Providers are read in the order the module expects, and a new result is requested on each
   * call.
   */
  @Override
  public PlacesSource get() {
    return provideLocationService(application.get(), preferences.get(), tracker.get());
  }

  public static LocationServiceFactory create(Provider2<Application> application,
      Provider2<AddressConfigService> preferences, Provider2<DebugConfig> tracker) {
    return new LocationServiceFactory(application, preferences, tracker);
  }

  /**
   * checkNotNull makes a null PlacesSource fail here, not at the first place it is used.
   */
  public static PlacesSource provideLocationService(Application application,
      AddressConfigService preferences, DebugConfig tracker) {
    return Preconditions.checkNotNull(FeatureModule.provideAddressSuggestions(application, preferences, tracker));
  }
}
