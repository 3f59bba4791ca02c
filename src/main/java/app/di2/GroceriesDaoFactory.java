/*
 * Dagger factory that produces a ShoppingListDao from the GroceriesDatabase supplied by its
 * provider, through DatabaseModule.
 */
package app.di2;

import app.database.dao.ShoppingListDao;
import br.com.miretec.database.GroceriesDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroceriesDaoFactory implements Factory<ShoppingListDao> {
  private final Provider<GroceriesDatabase> groceriesDatabaseProvider;

  public GroceriesDaoFactory(Provider<GroceriesDatabase> groceriesDatabaseProvider) {
    this.groceriesDatabaseProvider = groceriesDatabaseProvider;
  }

  public static GroceriesDaoFactory create(Provider<GroceriesDatabase> groceriesDatabaseProvider) {
    return new GroceriesDaoFactory(groceriesDatabaseProvider);
  }

  /**
   * The DAO from DatabaseModule passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only
   * after that check.
   */
  public static ShoppingListDao provideGroceriesDao(GroceriesDatabase groceriesDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing DAO fails here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideGroceriesDao(groceriesDatabase));
  }

  @Override
  public ShoppingListDao get() {
    // The database provider is resolved on every call, and the DAO is requested from
    // DatabaseModule again; nothing is cached here.
    return provideGroceriesDao(groceriesDatabaseProvider.get());
  }
}
