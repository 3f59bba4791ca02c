/*
 * Supplies new SearchViewModel instances with no dependencies. Each get() calls newHolder() for a
 * fresh object, while the factory itself is the one shared instance that getInstance() returns
 * from the nested Holder.
 */
package app.di.session4;

import dagger.internal.Factory;

public final class StateFactory
  implements Factory<SearchViewModel>
{
  @Override
  public SearchViewModel get()
  {
    return newHolder();
  }
  
  // Lazily holds the shared factory instance.
  private static final class Holder
  {
    private static final StateFactory INSTANCE = new StateFactory();
    
    static StateFactory getInstance()
    {
      return INSTANCE;
    }
  }
  
  public static StateFactory getInstance()
  {
    return Holder.getInstance();
  }
  
  public static SearchViewModel newHolder()
  {
    return new SearchViewModel();
  }
}
