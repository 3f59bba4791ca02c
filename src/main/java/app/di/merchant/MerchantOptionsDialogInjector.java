/*
 * Assigns seven dependencies onto fields of a MerchantOptionsDialog, one static method per field.
 * Each method writes exactly one field and does nothing else, so their relative order does not
 * matter. A field keeps its previous value, null by default, until its method has run. Parameter
 * names do not match the fields they fill (imageLoader goes to customShareNavigator, presenter to
 * feedProfileNavigator), so match each method by the field it assigns, not by its argument name.
 */
package app.di.merchant;

import app.dialog3.DialogNavigator;
import app.factory.feed.FeedProfileNavigator;
import app.favorites.FavoriteEnvVarConfig;
import app.share.di2.MerchantImageLoader;
import br.com.miretec.merchant.view.dialog.MerchantOptionsDialog;
import provider.ui.MerchantStatusListener;
import merchant.options.MerchantOptionsFactory;
import payment.navigation.RestaurantNavigator;

public final class MerchantOptionsDialogInjector {
  public static void injectImageLoader(MerchantOptionsDialog injectionTarget,
      MerchantImageLoader imageLoader) {
    injectionTarget.customShareNavigator = imageLoader;
  }

  public static void injectSession(MerchantOptionsDialog injectionTarget,
      FavoriteEnvVarConfig session) {
    injectionTarget.favoriteEnvVarConfigService = session;
  }

  public static void injectPresenter(MerchantOptionsDialog injectionTarget,
      FeedProfileNavigator presenter) {
    injectionTarget.feedProfileNavigator = presenter;
  }

  public static void injectAnalytics(MerchantOptionsDialog injectionTarget, MerchantOptionsFactory analytics) {
    injectionTarget.merchantOptionsListFactory = analytics;
  }

  public static void injectState(MerchantOptionsDialog injectionTarget, RestaurantNavigator state) {
    injectionTarget.restaurantNavigator = state;
  }

  public static void injectListener(MerchantOptionsDialog injectionTarget,
      MerchantStatusListener listener) {
    // Writes the listener into shouldShowSelbeRexUseCase.
    injectionTarget.shouldShowSelbeRexUseCase = listener;
  }

  public static void injectBanners(MerchantOptionsDialog injectionTarget,
      DialogNavigator banners) {
    injectionTarget.socialPostReportNavigator = banners;
  }
}
