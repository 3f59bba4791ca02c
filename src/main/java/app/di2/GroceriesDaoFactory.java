package app.di2;

import app.database.dao.ShoppingListDao;
import br.com.miretec.database.GroceriesDatabase;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies ShoppingListDao from GroceriesDatabase via DatabaseModule.
 */
public final class GroceriesDaoFactory implements e_2<ShoppingListDao> {
  private final a_2<GroceriesDatabase> groceriesDatabaseProvider;

  public GroceriesDaoFactory(a_2<GroceriesDatabase> groceriesDatabaseProvider) {
    this.groceriesDatabaseProvider = groceriesDatabaseProvider;
  }

  public static GroceriesDaoFactory create(a_2<GroceriesDatabase> groceriesDatabaseProvider) {
    return new GroceriesDaoFactory(groceriesDatabaseProvider);
  }

  /**
   * The DAO from DatabaseModule passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only
   * after that check.
   */
  public static ShoppingListDao provideGroceriesDao(GroceriesDatabase groceriesDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideGroceriesDao(groceriesDatabase));
  }

  @Override
  public ShoppingListDao get() {
    // The database is resolved on each get, so DAO sharing follows that provider.
    return provideGroceriesDao(groceriesDatabaseProvider.get());
  }
}
