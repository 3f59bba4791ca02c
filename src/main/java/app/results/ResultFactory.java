package app.results;

import app.pix.di.DralaTecPixDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CardPixRepository around a DralaTecPixDataSource; each get() fetches the data source and
 * returns a new repository.
 */
public final class ResultFactory implements Factory<CardPixRepository> {
  private final Provider<DralaTecPixDataSource> remoteDataProvider;

  public ResultFactory(Provider<DralaTecPixDataSource> remoteDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
  }

  public static ResultFactory create(Provider<DralaTecPixDataSource> remoteDataProvider) {
    return new ResultFactory(remoteDataProvider);
  }

  public static CardPixRepository newInstance(DralaTecPixDataSource remoteData) {
    return new CardPixRepository(remoteData);
  }

  @Override
  public CardPixRepository get() {
    return newInstance(remoteDataProvider.get());
  }
}
