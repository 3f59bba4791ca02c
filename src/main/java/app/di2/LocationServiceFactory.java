/*
 * Builds a PlacesSource for Dagger from the Application, an AddressConfigService and a
 * DebugConfig, using FeatureModule.provideAddressSuggestions. get resolves the three providers in
 * the order application, preferences, tracker and passes them to the static
 * provideLocationService. The field names preferences and tracker do not match their types; the
 * parameter order is what the module call depends on.
 */
package app.di2;

import android.app.Application;
import app.addressconfig.AddressConfigService;
import app.places4.PlacesSource;
import app.debug.DebugConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationServiceFactory implements Factory<PlacesSource> {
  private final Provider<Application> application;

  private final Provider<AddressConfigService> preferences;

  private final Provider<DebugConfig> tracker;

  public LocationServiceFactory(Provider<Application> application,
      Provider<AddressConfigService> preferences, Provider<DebugConfig> tracker) {
    this.application = application;
    this.preferences = preferences;
    this.tracker = tracker;
  }

  @Override
  public PlacesSource get() {
    return provideLocationService(application.get(), preferences.get(), tracker.get());
  }

  public static LocationServiceFactory create(Provider<Application> application,
      Provider<AddressConfigService> preferences, Provider<DebugConfig> tracker) {
    return new LocationServiceFactory(application, preferences, tracker);
  }

  public static PlacesSource provideLocationService(Application application,
      AddressConfigService preferences, DebugConfig tracker) {
    // checkNotNull throws NullPointerException if the module gives back no PlacesSource.
    return Preconditions.checkNotNull(FeatureModule.provideAddressSuggestions(application, preferences, tracker));
  }
}
