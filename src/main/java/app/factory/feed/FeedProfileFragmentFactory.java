/*
 * Produces FeedProfileFragment objects with all seven constructor dependencies resolved from
 * Dagger providers. The static create method wraps the seven providers into a factory. get()
 * resolves each one, and newInstance passes the results straight to the fragment's constructor in
 * a fixed positional order. Each get() builds a new fragment and resolves every provider again.
 */
package app.factory.feed;

import androidx.lifecycle.ViewModelProvider;
import app.catalog.context.CardStackConfig;
import app.context.factory2.BrandImageLoader;
import app.share.di2.MerchantImageLoader;
import br.com.miretec.feedprofile.view.FeedProfileFragment;
import dagger.internal.Factory;
import errormessage.ErrorMessageBinder;
import feedprofile.FeedProfileAppBarAnimatorFactory;
import javax.inject.Provider;
import navigation.Navigator2;

public final class FeedProfileFragmentFactory implements Factory<FeedProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator2> sourceProvider;

  /**
   * Supplies the MerchantImageLoader, which newInstance passes on as feedProfileAnalytics.
   */
  private final Provider<MerchantImageLoader> profileProvider;

  /**
   * Supplies the CardStackConfig, the fragment's fourth constructor argument.
   */
  private final Provider<CardStackConfig> analyticsProvider;

  /**
   * Supplies the ErrorMessageBinder, which newInstance receives as errorMessageHandler.
   */
  private final Provider<ErrorMessageBinder> tracker;

  private final Provider<FeedProfileAppBarAnimatorFactory> feedProvider;

  /**
   * Supplies the BrandImageLoader, which newInstance passes on as feedProfileTabFactory.
   */
  private final Provider<BrandImageLoader> resourcesProvider;

  public FeedProfileFragmentFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator2> sourceProvider, Provider<MerchantImageLoader> profileProvider,
      Provider<CardStackConfig> analyticsProvider,
      Provider<ErrorMessageBinder> tracker,
      Provider<FeedProfileAppBarAnimatorFactory> feedProvider,
      Provider<BrandImageLoader> resourcesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sourceProvider = sourceProvider;
    this.profileProvider = profileProvider;
    this.analyticsProvider = analyticsProvider;
    this.tracker = tracker;
    this.feedProvider = feedProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static FeedProfileFragmentFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator2> sourceProvider, Provider<MerchantImageLoader> profileProvider,
      Provider<CardStackConfig> analyticsProvider,
      Provider<ErrorMessageBinder> tracker,
      Provider<FeedProfileAppBarAnimatorFactory> feedProvider,
      Provider<BrandImageLoader> resourcesProvider) {
    return new FeedProfileFragmentFactory(viewModelFactoryProvider, sourceProvider, profileProvider, analyticsProvider, tracker, feedProvider, resourcesProvider);
  }

  public static FeedProfileFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      Navigator2 navigator, MerchantImageLoader feedProfileAnalytics,
      CardStackConfig cardStackConfig,
      ErrorMessageBinder errorMessageHandler,
      FeedProfileAppBarAnimatorFactory feedProfileAppBarAnimatorFactory,
      BrandImageLoader feedProfileTabFactory) {
    // Arguments go to the fragment constructor by position, in the order declared here. Any change
    // to the FeedProfileFragment constructor signature must be mirrored in this method, in get()
    // and in the fields.
    return new FeedProfileFragment(viewModelFactory, navigator, feedProfileAnalytics, cardStackConfig, errorMessageHandler, feedProfileAppBarAnimatorFactory, feedProfileTabFactory);
  }

  @Override
  public FeedProfileFragment get() {
    // Each provider is resolved once per call, left to right, in the same order as newInstance's
    // parameters.
    return newInstance(viewModelFactoryProvider.get(), sourceProvider.get(), profileProvider.get(), analyticsProvider.get(), tracker.get(), feedProvider.get(), resourcesProvider.get());
  }
}
