package app.factory.value;

import garnovan.ZaldeZaDataSource;

import z53.e_2;

/**
 * Builds a new ModeRepository on every get(), reading the data source from the provider at that
 * moment rather than holding one fixed instance.
 */
public final class ValueFactory implements e_2<ModeRepository> {
  private final y63.a_2<ZaldeZaDataSource> provider;

  public ValueFactory(y63.a_2<ZaldeZaDataSource> provider) {
    this.provider = provider;
  }

  public static ValueFactory create(y63.a_2<ZaldeZaDataSource> provider) {
    return new ValueFactory(provider);
  }

  public static ModeRepository newInstance(ZaldeZaDataSource dataSource) {
    return new ModeRepository(dataSource);
  }

  @Override
  public ModeRepository get() {
    return newInstance(provider.get());
  }
}
