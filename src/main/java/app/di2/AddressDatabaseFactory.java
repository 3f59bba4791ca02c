/*
 * Hands Dagger the AddressDatabase created by DatabaseModule.provideAddressDatabase from the
 * Application. get resolves the application provider and calls the static provideAddressDatabase.
 */
package app.di2;

import android.app.Application;
import br.com.miretec.database.AddressDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressDatabaseFactory implements Factory<AddressDatabase> {
  private final Provider<Application> application;

  public AddressDatabaseFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public AddressDatabase get() {
    return provideAddressDatabase(application.get());
  }

  public static AddressDatabaseFactory create(Provider<Application> application) {
    return new AddressDatabaseFactory(application);
  }

  public static AddressDatabase provideAddressDatabase(Application application) {
    // Whether repeated calls share one database depends on the module method and on how the
    // binding is scoped; this factory calls the module every time.
    return Preconditions.checkNotNull(DatabaseModule.provideAddressDatabase(application));
  }
}
