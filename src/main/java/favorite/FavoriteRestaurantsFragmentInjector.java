/*
 * Static member injector for FavoriteRestaurantsFragment. Each setter stores one dependency
 * straight into a fragment field without a null check or any required order, so calling a setter
 * twice keeps only the last value.
 */
package favorite;

import androidx.lifecycle.ViewModelProvider;

import app.catalog.context.CardStackConfig;
import app.catalog.context.CardStackDelegate;

import app.filter.dispatch.FilterActionHandler;

import app.session10.SessionIdSource;

import br.com.miretec.common.view.FavoriteRestaurantsFragment;

import errormessage.ErrorMessageBinder;

import navigation.Navigator2;

public final class FavoriteRestaurantsFragmentInjector {
  /**
   * The fragment is imported from another package and this class does not extend it, so every
   * field written here must be public for these assignments to compile.
   */
  public static void setCardStackConfig(FavoriteRestaurantsFragment instance,
      CardStackConfig cardStackConfig) {
    instance.cardStackConfig = cardStackConfig;
  }

  public static void setCardStackDelegate(FavoriteRestaurantsFragment instance,
      CardStackDelegate cardStackDelegate) {
    instance.cardStackDelegate = cardStackDelegate;
  }

  /**
   * The parameter type and field name differ: the FilterActionHandler goes into
   * pririMexFilterActionViewHandler, so renaming either side breaks injection.
   */
  public static void setPririMexFilterActionViewHandler(FavoriteRestaurantsFragment instance,
      FilterActionHandler filterActionHandler) {
    instance.pririMexFilterActionViewHandler = filterActionHandler;
  }

  public static void setErrorMessageHandler(FavoriteRestaurantsFragment instance,
      ErrorMessageBinder errorMessageHandler) {
    instance.errorMessageHandler = errorMessageHandler;
  }

  public static void setNavigator(FavoriteRestaurantsFragment instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }

  public static void setViewModelProviderFactory(FavoriteRestaurantsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The parameter is named viewModelFactory, but it is stored in the field
    // viewModelProviderFactory; only the field name decides where the value lands.
    instance.viewModelProviderFactory = viewModelFactory;
  }

  public static void setViewReferenceIdProvider(FavoriteRestaurantsFragment instance,
      SessionIdSource viewReferenceIdProvider) {
    // A SessionIdSource is stored in the field named viewReferenceIdProvider, so setter and field
    // follow that name rather than the type.
    instance.viewReferenceIdProvider = viewReferenceIdProvider;
  }
}
