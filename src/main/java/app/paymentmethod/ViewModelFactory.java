/*
 * Builds a PaymentMethodPlugin on each get() from six providers: a ViewModelProvider.Factory, a
 * PaymentActionHandler, a TalleNorNavigator, a PluginContext2, a PaymentMethodPluginViewModel and
 * a kotlinx coroutines Mutex. The view model it takes is the type StateFactory in this package
 * builds, and that view model in turn takes the PaymentMethodPluginFactory that SessionFactory
 * builds. Whether each plugin gets its own Mutex or shares one depends entirely on how the Mutex
 * provider is scoped.
 */
package app.paymentmethod;

import androidx.lifecycle.ViewModelProvider;

import groceries.payment.actions.PaymentActionHandler;

import kotlinx.coroutines.sync.Mutex;

import checkout.plugin.PluginContext2;

import tallenor.TalleNorNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<PaymentMethodPlugin> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PaymentActionHandler> repositoryProvider;

  private final Provider<TalleNorNavigator> dispatcherProvider;

  private final Provider<PluginContext2> clientProvider;

  private final Provider<PaymentMethodPluginViewModel> stateProvider;

  private final Provider<Mutex> mutexProvider;

  /**
   * Only stores the six providers; no dependency, including the view model, is resolved until
   * get() runs.
   */
  public ViewModelFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentActionHandler> repositoryProvider,
      Provider<TalleNorNavigator> dispatcherProvider,
      Provider<PluginContext2> clientProvider,
      Provider<PaymentMethodPluginViewModel> stateProvider,
      Provider<Mutex> mutexProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clientProvider = clientProvider;
    this.stateProvider = stateProvider;
    this.mutexProvider = mutexProvider;
  }

  public static ViewModelFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentActionHandler> repositoryProvider,
      Provider<TalleNorNavigator> dispatcherProvider,
      Provider<PluginContext2> clientProvider,
      Provider<PaymentMethodPluginViewModel> stateProvider,
      Provider<Mutex> mutexProvider) {
    return new ViewModelFactory(viewModelFactoryProvider, repositoryProvider, dispatcherProvider, clientProvider, stateProvider, mutexProvider);
  }

  /**
   * Parameter order mirrors the PaymentMethodPlugin constructor; the Mutex argument is passed
   * through unchanged.
   */
  public static PaymentMethodPlugin newInstance(ViewModelProvider.Factory viewModelFactory,
      PaymentActionHandler repository, TalleNorNavigator dispatcher, PluginContext2 client,
      PaymentMethodPluginViewModel state, Mutex mutex) {
    return new PaymentMethodPlugin(viewModelFactory, repository, dispatcher, client, state, mutex);
  }

  @Override
  public PaymentMethodPlugin get() {
    // Java evaluates all six get() calls from left to right before the constructor runs, so an
    // exception from any provider leaves no plugin built and skips the providers after it.
    return newInstance(viewModelFactoryProvider.get(), repositoryProvider.get(), dispatcherProvider.get(), clientProvider.get(), stateProvider.get(), mutexProvider.get());
  }
}
