/*
 * Exposes to Dagger the AddressDao that DatabaseModule.provideAddressDao derives from an
 * AddressDatabase. Unlike the card factories, this one does not construct its result but takes it
 * from the module.
 */
package app.di2;

import app.database.dao.AddressDao;
import br.com.miretec.database.AddressDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressDaoFactory implements Factory<AddressDao> {
  private final Provider<AddressDatabase> database;

  public AddressDaoFactory(Provider<AddressDatabase> database) {
    this.database = database;
  }

  @Override
  public AddressDao get() {
    return provideAddressDao(database.get());
  }

  public static AddressDaoFactory create(Provider<AddressDatabase> database) {
    return new AddressDaoFactory(database);
  }

  public static AddressDao provideAddressDao(AddressDatabase database) {
    // checkNotNull throws NullPointerException when the module returns null, so a missing DAO
    // fails here instead of at its first use.
    return Preconditions.checkNotNull(DatabaseModule.provideAddressDao(database));
  }
}
