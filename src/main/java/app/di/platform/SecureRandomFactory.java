/*
 * Supplies SecureRandom through a singleton Dagger factory that takes no providers. get calls
 * provide, which obtains the value from PlayServicesModule.Companion on every call.
 */
package app.di.platform;

import java.security.SecureRandom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureRandomFactory
  implements Factory<SecureRandom>
{
  public static SecureRandomFactory getInstance()
  {
    return InstanceHolder.getInstance();
  }
  
  /**
   * Throws if PlayServicesModule.Companion yields null rather than injecting null.
   */
  public static SecureRandom provide()
  {
    return Preconditions.checkNotNullFromProvides(PlayServicesModule.Companion.providesSecureRandom());
  }
  
  @Override
  public SecureRandom get()
  {
    return provide();
  }
  
  /**
   * Lazy holder: INSTANCE is created when getInstance first runs, and JVM class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder
  {
    private static final SecureRandomFactory INSTANCE = new SecureRandomFactory();
    
    static SecureRandomFactory getInstance()
    {
      return INSTANCE;
    }
  }
}
