/*
 * Dagger factory for PixCesDialogViewModel. It stores three providers: a StringResolver, a
 * WaitingEvents and a WaitingLocalDataSource. Each get() resolves them once, in that order, and
 * passes them to newInstance, which calls the constructor. create and the constructor are
 * interchangeable ways to build the factory.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import br.com.miretec.waiting.data.datasource.WaitingLocalDataSource;

import app.ui.StringResolver;

import app.analytics9.WaitingEvents;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PixCesDialogViewModel_Factory implements Factory<PixCesDialogViewModel> {
  private final Provider<StringResolver> stringResourceProvider;

  private final Provider<WaitingEvents> waitingEventsRouterProvider;

  private final Provider<WaitingLocalDataSource> waitingStorageProvider;

  public PixCesDialogViewModel_Factory(Provider<StringResolver> stringResourceProvider,
      Provider<WaitingEvents> waitingEventsRouterProvider,
      Provider<WaitingLocalDataSource> waitingStorageProvider) {
    this.stringResourceProvider = stringResourceProvider;
    this.waitingEventsRouterProvider = waitingEventsRouterProvider;
    this.waitingStorageProvider = waitingStorageProvider;
  }

  /**
   * Nothing is cached here: two get() calls give two view model instances, each holding whatever
   * its providers hand back.
   */
  @Override
  public PixCesDialogViewModel get() {
    return newInstance(stringResourceProvider.get(), waitingEventsRouterProvider.get(), waitingStorageProvider.get());
  }

  public static PixCesDialogViewModel_Factory create(
      Provider<StringResolver> stringResourceProvider,
      Provider<WaitingEvents> waitingEventsRouterProvider,
      Provider<WaitingLocalDataSource> waitingStorageProvider) {
    return new PixCesDialogViewModel_Factory(stringResourceProvider, waitingEventsRouterProvider, waitingStorageProvider);
  }

  public static PixCesDialogViewModel newInstance(StringResolver stringResource,
      WaitingEvents waitingEventsRouter, WaitingLocalDataSource waitingStorage) {
    return new PixCesDialogViewModel(stringResource, waitingEventsRouter, waitingStorage);
  }
}
