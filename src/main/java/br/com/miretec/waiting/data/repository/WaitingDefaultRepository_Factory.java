/*
 * Builds WaitingDefaultRepository objects under Dagger's Factory contract. It holds one Provider
 * per constructor dependency and resolves none of them until get is called. create only wraps the
 * four providers. get pulls a current value from each provider in a fixed order and hands them to
 * newInstance, which calls the repository constructor directly. newInstance can also be called on
 * its own when the dependencies are already in hand.
 */
package br.com.miretec.waiting.data.repository;

import br.com.miretec.waiting.data.datasource.WaitingLocalDataSource;
import br.com.miretec.waiting.data.datasource.WaitingRemoteDataSource;

import app.waiting.remoteconfig.WaitingSettings;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingDefaultRepository_Factory implements Factory<WaitingDefaultRepository> {
  private final Provider<WaitingLocalDataSource> waitingLocalDataSourceProvider;

  private final Provider<WaitingRemoteDataSource> waitingRemoteDataSourceProvider;

  private final Provider<WaitingSettings> waitingRemoteConfigServiceProvider;

  /**
   * Supplies the FlavorConfig passed as the fourth constructor argument.
   */
  private final Provider<FlavorConfig> babelProvider;

  public WaitingDefaultRepository_Factory(
      Provider<WaitingLocalDataSource> waitingLocalDataSourceProvider,
      Provider<WaitingRemoteDataSource> waitingRemoteDataSourceProvider,
      Provider<WaitingSettings> waitingRemoteConfigServiceProvider,
      Provider<FlavorConfig> babelProvider) {
    this.waitingLocalDataSourceProvider = waitingLocalDataSourceProvider;
    this.waitingRemoteDataSourceProvider = waitingRemoteDataSourceProvider;
    this.waitingRemoteConfigServiceProvider = waitingRemoteConfigServiceProvider;
    this.babelProvider = babelProvider;
  }

  @Override
  public WaitingDefaultRepository get() {
    // All four providers are queried on every call, so each get returns a new repository. Whether
    // the dependencies inside it are shared instances is up to how each provider is bound.
    return newInstance(waitingLocalDataSourceProvider.get(), waitingRemoteDataSourceProvider.get(), waitingRemoteConfigServiceProvider.get(), babelProvider.get());
  }

  public static WaitingDefaultRepository_Factory create(
      Provider<WaitingLocalDataSource> waitingLocalDataSourceProvider,
      Provider<WaitingRemoteDataSource> waitingRemoteDataSourceProvider,
      Provider<WaitingSettings> waitingRemoteConfigServiceProvider,
      Provider<FlavorConfig> babelProvider) {
    // Stores the providers without resolving any of them; resolution waits until get.
    return new WaitingDefaultRepository_Factory(waitingLocalDataSourceProvider, waitingRemoteDataSourceProvider, waitingRemoteConfigServiceProvider, babelProvider);
  }

  public static WaitingDefaultRepository newInstance(WaitingLocalDataSource waitingLocalDataSource,
      WaitingRemoteDataSource waitingRemoteDataSource, WaitingSettings waitingRemoteConfigService,
      FlavorConfig babel) {
    // Arguments go straight through in constructor order, with no null checks at this level.
    return new WaitingDefaultRepository(waitingLocalDataSource, waitingRemoteDataSource, waitingRemoteConfigService, babel);
  }
}
