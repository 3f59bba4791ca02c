/*
 * Dagger factory that builds the GroceriesDatabase from the Application through DatabaseModule,
 * and rejects a null result.
 */
package app.di2;

import android.app.Application;

import br.com.miretec.database.GroceriesDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroceriesDatabaseFactory implements Factory<GroceriesDatabase> {
  private final Provider<Application> applicationProvider;

  public GroceriesDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static GroceriesDatabaseFactory create(Provider<Application> applicationProvider) {
    return new GroceriesDatabaseFactory(applicationProvider);
  }

  /**
   * The database from DatabaseModule passes through Preconditions.checkNotNullFromProvides before return, so callers receive it
   * only after that check.
   */
  public static GroceriesDatabase provideGroceriesDatabase(Application application) {
    // A null database from the module makes checkNotNullFromProvides throw NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideGroceriesDatabase(application));
  }

  @Override
  public GroceriesDatabase get() {
    // The Application provider is queried and DatabaseModule is called on every get(); any
    // single-instance behaviour must come from outside this factory.
    return provideGroceriesDatabase(applicationProvider.get());
  }
}
