/*
 * Supplies a String to the dependency graph: get() delegates to the static createValue(), which
 * asks UuidGenerator.INSTANCE for a UUID string, and getInstance() returns the one shared factory
 * kept in the nested Holder.
 */
package app.di.config2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigValueFactory
  implements Factory<String>
{
  @Override
  public String get()
  {
    return createValue();
  }
  
  // Lazily holds the shared factory instance.
  private static final class Holder
  {
    private static final ConfigValueFactory INSTANCE = new ConfigValueFactory();
    
    static ConfigValueFactory getInstance()
    {
      return INSTANCE;
    }
  }
  
  public static ConfigValueFactory getInstance()
  {
    return Holder.getInstance();
  }
  
  public static String createValue()
  {
    // checkNotNull throws a NullPointerException if the generator returns null, so callers never
    // receive a null value.
    return Preconditions.checkNotNull(UuidGenerator.INSTANCE.generateUuid());
  }
}
