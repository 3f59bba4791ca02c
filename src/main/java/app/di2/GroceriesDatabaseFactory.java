package app.di2;

import android.app.Application;

import br.com.miretec.database.GroceriesDatabase;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies GroceriesDatabase built by DatabaseModule from the Application.
 */
public final class GroceriesDatabaseFactory implements e_2<GroceriesDatabase> {
  private final a_2<Application> applicationProvider;

  public GroceriesDatabaseFactory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static GroceriesDatabaseFactory create(a_2<Application> applicationProvider) {
    return new GroceriesDatabaseFactory(applicationProvider);
  }

  /**
   * The database from DatabaseModule passes through Preconditions.checkNotNullFromProvides before return, so callers receive it
   * only after that check.
   */
  public static GroceriesDatabase provideGroceriesDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideGroceriesDatabase(application));
  }

  @Override
  public GroceriesDatabase get() {
    // A new database is requested on every call unless a caller scopes this factory.
    return provideGroceriesDatabase(applicationProvider.get());
  }
}
