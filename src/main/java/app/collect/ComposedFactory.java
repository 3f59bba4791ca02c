/*
 * Builds a CheckoutConfigurationDefaultRepository for dependency injection. get() resolves three
 * providers in turn: the CheckoutConfiguration set, the CheckoutConfigurationDataSource and the
 * CheckoutConfigurationErrorListener. It passes the three values through createInstance to the
 * repository constructor. Nothing is cached here, so each get() yields a new repository built from
 * whatever the providers return at that moment, and create only wraps the constructor.
 */
package app.collect;

import java.util.Set;

import app.checkout.config.CheckoutConfiguration;
import app.store.di.CheckoutConfigurationDataSource;
import checkout.errors.CheckoutConfigurationErrorListener;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Assembles a CheckoutConfigurationDefaultRepository from three providers, resolving all of them on each get()
 * call.
 */
public final class ComposedFactory implements Factory<CheckoutConfigurationDefaultRepository> {
  /**
   * Supplies the CheckoutConfiguration set handed to the repository; its contents, including
   * whether it is empty, come from the provider.
   */
  private final Provider<Set<CheckoutConfiguration>> setProvider;

  private final Provider<CheckoutConfigurationDataSource> helperProvider;

  private final Provider<CheckoutConfigurationErrorListener> dataProvider;

  public ComposedFactory(Provider<Set<CheckoutConfiguration>> setProvider,
      Provider<CheckoutConfigurationDataSource> helperProvider,
      Provider<CheckoutConfigurationErrorListener> dataProvider) {
    this.setProvider = setProvider;
    this.helperProvider = helperProvider;
    this.dataProvider = dataProvider;
  }

  public static ComposedFactory create(
      Provider<Set<CheckoutConfiguration>> setProvider,
      Provider<CheckoutConfigurationDataSource> helperProvider,
      Provider<CheckoutConfigurationErrorListener> dataProvider) {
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
    // Java evaluates arguments left to right, so the set provider is resolved before the other two
    // on every call.
    return createInstance(setProvider.get(), helperProvider.get(), dataProvider.get());
  }
}
