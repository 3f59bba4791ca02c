package app.results;

import app.pix.di.DralaTecPixDataSource;

import y63.a_2;

import z53.e_2;

/**
 * Builds a CardPixRepository around a DralaTecPixDataSource; each get() fetches the data source and
 * returns a new repository.
 */
public final class ResultFactory implements e_2<CardPixRepository> {
  private final a_2<DralaTecPixDataSource> remoteDataProvider;

  public ResultFactory(a_2<DralaTecPixDataSource> remoteDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
  }

  public static ResultFactory create(a_2<DralaTecPixDataSource> remoteDataProvider) {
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
