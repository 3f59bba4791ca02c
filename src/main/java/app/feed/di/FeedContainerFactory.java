package app.feed.di;

import androidx.lifecycle.d1_2;

import app.catalog.context.CardStackConfig;
import app.feed.tracking.ViewReferenceRegistry;
import app.filter.dispatch.FilterActionHandler;
import br.com.miretec.feed.view.container.FeedContainerFragment;
import errormessage.ErrorMessageBinder;
import y63.a_2;
import z53.e_2;

/**
 * Provider for FeedContainerFragment that passes its dependencies to the fragment constructor
 * instead of injecting fields.
 */
public final class FeedContainerFactory implements e_2<FeedContainerFragment> {
  private final a_2<d1_2.b_2> viewModelFactoryProvider;

  private final a_2<CardStackConfig> configProvider;

  private final a_2<ErrorMessageBinder> trackerProvider;

  private final a_2<ViewReferenceRegistry> viewModelProvider;

  private final a_2<FilterActionHandler> routerProvider;

  public FeedContainerFactory(a_2<d1_2.b_2> viewModelFactoryProvider,
      a_2<CardStackConfig> configProvider, a_2<ErrorMessageBinder> trackerProvider,
      a_2<ViewReferenceRegistry> viewModelProvider,
      a_2<FilterActionHandler> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FeedContainerFragment get() {
    // A new fragment is built on every call; the five values go in constructor order.
    return newInstance(viewModelFactoryProvider.get(), configProvider.get(), trackerProvider.get(), viewModelProvider.get(), routerProvider.get());
  }

  public static FeedContainerFactory create(
      a_2<d1_2.b_2> viewModelFactoryProvider,
      a_2<CardStackConfig> configProvider, a_2<ErrorMessageBinder> trackerProvider,
      a_2<ViewReferenceRegistry> viewModelProvider,
      a_2<FilterActionHandler> routerProvider) {
    return new FeedContainerFactory(viewModelFactoryProvider, configProvider, trackerProvider, viewModelProvider, routerProvider);
  }

  /**
   * Builds the fragment directly from already resolved values.
   */
  public static FeedContainerFragment newInstance(d1_2.b_2 viewModelFactory,
      CardStackConfig config, ErrorMessageBinder tracker, ViewReferenceRegistry viewModel,
      FilterActionHandler router) {
    return new FeedContainerFragment(viewModelFactory, config, tracker, viewModel, router);
  }
}
