/*
 * A stateless Dagger factory for GoogleApiAvailability. The factory itself is a lazily created
 * singleton, and each get delegates to provide, which asks PlayServicesModule.Companion for the
 * value.
 */
package app.di.platform;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleApiAvailabilityFactory
  implements Factory<GoogleApiAvailability>
{
  public static GoogleApiAvailabilityFactory getInstance()
  {
    return InstanceHolder.getInstance();
  }
  
  /**
   * Delegates to PlayServicesModule.Companion and throws if the provider method returns null.
   */
  public static GoogleApiAvailability provide()
  {
    return Preconditions.checkNotNullFromProvides(PlayServicesModule.Companion.providesGoogleApiAvailability());
  }
  
  @Override
  public GoogleApiAvailability get()
  {
    return provide();
  }
  
  /**
   * This holder class is initialized on the first getInstance call, and JVM class initialization
   * ensures INSTANCE is created once, even across threads.
   */
  private static final class InstanceHolder
  {
    private static final GoogleApiAvailabilityFactory INSTANCE = new GoogleApiAvailabilityFactory();
    
    static GoogleApiAvailabilityFactory getInstance()
    {
      return INSTANCE;
    }
  }
}
