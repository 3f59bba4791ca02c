/*
 * Supplies SearchActionCreator instances, which need no dependencies. Each get() calls
 * newHolder(), which constructs a fresh one, while getInstance() returns the single factory object
 * kept in the nested Holder.
 */
package app.di.session4;

import dagger.internal.Factory;

public final class DefaultFactory
  implements Factory<SearchActionCreator>
{
  @Override
  public SearchActionCreator get()
  {
    return newHolder();
  }
  
  // Lazily holds the shared factory instance.
  private static final class Holder
  {
    private static final DefaultFactory INSTANCE = new DefaultFactory();
    
    static DefaultFactory getInstance()
    {
      return INSTANCE;
    }
  }
  
  public static DefaultFactory getInstance()
  {
    return Holder.getInstance();
  }
  
  public static SearchActionCreator newHolder()
  {
    return new SearchActionCreator();
  }
}
