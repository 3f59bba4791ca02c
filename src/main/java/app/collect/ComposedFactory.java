package app.collect;

import java.util.Set;

import app.checkout.config.CheckoutConfiguration;
import app.store.di.CheckoutConfigurationDataSource;
import checkout.errors.CheckoutConfigurationErrorListener;

import y63.a_2;

import z53.e_2;

/**
 * Assembles a CheckoutConfigurationDefaultRepository from three providers, resolving all of them on each get()
 * call.
 */
public final class ComposedFactory implements e_2<CheckoutConfigurationDefaultRepository> {
  private final a_2<Set<CheckoutConfiguration>> setProvider;

  private final a_2<CheckoutConfigurationDataSource> helperProvider;

  private final a_2<CheckoutConfigurationErrorListener> dataProvider;

  public ComposedFactory(a_2<Set<CheckoutConfiguration>> setProvider,
      a_2<CheckoutConfigurationDataSource> helperProvider,
      a_2<CheckoutConfigurationErrorListener> dataProvider) {
    this.setProvider = setProvider;
    this.helperProvider = helperProvider;
    this.dataProvider = dataProvider;
  }

  public static ComposedFactory create(
      a_2<Set<CheckoutConfiguration>> setProvider,
      a_2<CheckoutConfigurationDataSource> helperProvider,
      a_2<CheckoutConfigurationErrorListener> dataProvider) {
    return new ComposedFactory(setProvider, helperProvider, dataProvider);
  }

  /**
   * Parameter names mirror the provider fields but hold resolved values; argument order must match
   * the CheckoutConfigurationDefaultRepository constructor.
   */
  public static CheckoutConfigurationDefaultRepository createInstance(Set<CheckoutConfiguration> setProvider,
      CheckoutConfigurationDataSource helperProvider,
      CheckoutConfigurationErrorListener dataProvider) {
    return new CheckoutConfigurationDefaultRepository(setProvider, helperProvider, dataProvider);
  }

  @Override
  public CheckoutConfigurationDefaultRepository get() {
    // Each call resolves the set, data source and error listener afresh and returns a new
    // collection; nothing is shared between calls.
    return createInstance(setProvider.get(), helperProvider.get(), dataProvider.get());
  }
}
