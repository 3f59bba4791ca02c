/*
 * Builds a second PlacesSource for Dagger, this time through
 * FeatureModule.provideRestaurantSuggestions, from the Application, an AddressConfigService, a
 * RestaurantSuggestionConfig and a DebugConfig. It takes the same inputs as LocationServiceFactory
 * plus the restaurant suggestion config, and it yields the same PlacesSource type. get resolves
 * all four providers and delegates to the static provideSecondaryLocationService.
 */
package app.di2;

import android.app.Application;
import app.addressconfig.AddressConfigService;
import app.faster.RestaurantSuggestionConfig;
import app.places4.PlacesSource;
import app.debug.DebugConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryLocationServiceFactory implements Factory<PlacesSource> {
  private final Provider<Application> application;

  private final Provider<AddressConfigService> preferences;

  private final Provider<RestaurantSuggestionConfig> locationProvider;

  private final Provider<DebugConfig> tracker;

  public SecondaryLocationServiceFactory(Provider<Application> application,
      Provider<AddressConfigService> preferences,
      Provider<RestaurantSuggestionConfig> locationProvider, Provider<DebugConfig> tracker) {
    this.application = application;
    this.preferences = preferences;
    this.locationProvider = locationProvider;
    this.tracker = tracker;
  }

  @Override
  public PlacesSource get() {
    // The providers are resolved left to right on each call, in the order the module method
    // expects: application, preferences, locationProvider, tracker.
    return provideSecondaryLocationService(application.get(), preferences.get(), locationProvider.get(), tracker.get());
  }

  public static SecondaryLocationServiceFactory create(Provider<Application> application,
      Provider<AddressConfigService> preferences,
      Provider<RestaurantSuggestionConfig> locationProvider, Provider<DebugConfig> tracker) {
    return new SecondaryLocationServiceFactory(application, preferences, locationProvider, tracker);
  }

  public static PlacesSource provideSecondaryLocationService(Application application,
      AddressConfigService preferences, RestaurantSuggestionConfig locationProvider,
      DebugConfig tracker) {
    // A null result from the module throws NullPointerException here, so no PlacesSource is ever
    // handed on as null.
    return Preconditions.checkNotNull(FeatureModule.provideRestaurantSuggestions(application, preferences, locationProvider, tracker));
  }
}
