/*
 * Builds AppTipRepository for Dagger from three providers: the executors, the TipService client
 * and the SharedPreferences instance kept for tipped orders. The fields hold providers rather than
 * values, so nothing is resolved until get runs, and then all three are resolved together.
 */
package br.com.miretec.tip.data;

import android.content.SharedPreferences;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.webservice.service.tip.TipService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppTipRepository_Factory implements Factory<AppTipRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TipService> tipServiceProvider;

  private final Provider<SharedPreferences> tippedOrdersSharedPreferencesProvider;

  public AppTipRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TipService> tipServiceProvider,
      Provider<SharedPreferences> tippedOrdersSharedPreferencesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.tipServiceProvider = tipServiceProvider;
    this.tippedOrdersSharedPreferencesProvider = tippedOrdersSharedPreferencesProvider;
  }

  @Override
  public AppTipRepository get() {
    // Arguments must stay in the order the AppTipRepository constructor takes them (executors,
    // service, then tipped-orders preferences); each call builds a new repository.
    return new AppTipRepository(
        appExecutorsProvider.get(),
        tipServiceProvider.get(),
        tippedOrdersSharedPreferencesProvider.get());
  }

  public static AppTipRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TipService> tipServiceProvider,
      Provider<SharedPreferences> tippedOrdersSharedPreferencesProvider) {
    return new AppTipRepository_Factory(
        appExecutorsProvider, tipServiceProvider, tippedOrdersSharedPreferencesProvider);
  }
}
