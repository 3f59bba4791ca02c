/*
 * Supplies SaveMoneyPluginViewModel instances to Dagger. The five providers given to create or the
 * constructor are held unchanged. get() resolves each of them once per call and passes the values
 * to newInstance, which only calls the view model constructor. Nothing is cached here, so every
 * get() builds a new view model from whatever the providers return at that moment.
 */
package app.di.factory2;

import dagger.internal.Factory;
import checkout.plugin.PluginContext2;
import checkout.savemoney.CheckShouldShowSaveMoneyDialogContract;
import checkout.savemoney.SetSaveMoneyDialogAsShowedBeforeContract;
import javax.inject.Provider;
import checkout.deliverymode.usecase.SetDeliveryMode;

public final class PresenterFactory implements Factory<SaveMoneyPluginViewModel> {

  private final Provider<PluginContext2> appProvider;
  private final Provider<CartSaveMoneyMapper> storeProvider;
  private final Provider<SetDeliveryMode> optionsProvider;
  private final Provider<SetSaveMoneyDialogAsShowedBeforeContract> repositoryProvider;
  private final Provider<CheckShouldShowSaveMoneyDialogContract> settingsProvider;

  public PresenterFactory(Provider<PluginContext2> appProvider,
      Provider<CartSaveMoneyMapper> storeProvider, Provider<SetDeliveryMode> optionsProvider,
      Provider<SetSaveMoneyDialogAsShowedBeforeContract> repositoryProvider,
      Provider<CheckShouldShowSaveMoneyDialogContract> settingsProvider) {
    this.appProvider = appProvider;
    this.storeProvider = storeProvider;
    this.optionsProvider = optionsProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SaveMoneyPluginViewModel get() {
    // Providers are queried in parameter order: context, mapper, delivery mode use case,
    // dialog-shown writer, then the should-show check. The values go to newInstance in that same
    // order.
    return newInstance(appProvider.get(), storeProvider.get(), optionsProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }

  public static PresenterFactory create(Provider<PluginContext2> appProvider,
      Provider<CartSaveMoneyMapper> storeProvider, Provider<SetDeliveryMode> optionsProvider,
      Provider<SetSaveMoneyDialogAsShowedBeforeContract> repositoryProvider,
      Provider<CheckShouldShowSaveMoneyDialogContract> settingsProvider) {
    return new PresenterFactory(appProvider, storeProvider, optionsProvider, repositoryProvider, settingsProvider);
  }

  /**
   * Needs no provider at all: it forwards its five arguments to the SaveMoneyPluginViewModel
   * constructor unchanged and in the same order.
   */
  public static SaveMoneyPluginViewModel newInstance(PluginContext2 app, CartSaveMoneyMapper store, SetDeliveryMode optionUseCase, SetSaveMoneyDialogAsShowedBeforeContract repository, CheckShouldShowSaveMoneyDialogContract checkShouldShowSaveMoneyDialog) {
    return new SaveMoneyPluginViewModel(app, store, optionUseCase, repository, checkShouldShowSaveMoneyDialog);
  }
}
