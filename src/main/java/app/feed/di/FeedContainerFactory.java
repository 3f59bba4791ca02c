package app.feed.di;

import androidx.lifecycle.ViewModelProvider;

import app.catalog.context.CardStackConfig;
import app.feed.tracking.ViewReferenceRegistry;
import app.filter.dispatch.FilterActionHandler;
import br.com.miretec.feed.view.container.FeedContainerFragment;
import errormessage.ErrorMessageBinder;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a FeedContainerFragment through constructor injection, not field injection. It supplies a
 * ViewModelProvider.Factory, a CardStackConfig, an ErrorMessageBinder, a ViewReferenceRegistry and
 * a FilterActionHandler. The constructor stores one provider per dependency. get() resolves all
 * five in parameter order and passes them to newInstance, which calls the fragment constructor.
 * The fragment therefore receives its dependencies at creation time, before any lifecycle callback
 * runs.
 */
public final class FeedContainerFactory implements Factory<FeedContainerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CardStackConfig> configProvider;

  private final Provider<ErrorMessageBinder> trackerProvider;

  private final Provider<ViewReferenceRegistry> viewModelProvider;

  private final Provider<FilterActionHandler> routerProvider;

  public FeedContainerFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CardStackConfig> configProvider, Provider<ErrorMessageBinder> trackerProvider,
      Provider<ViewReferenceRegistry> viewModelProvider,
      Provider<FilterActionHandler> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FeedContainerFragment get() {
    // Each call creates a new fragment. Whether the dependencies it receives are shared across
    // fragments depends only on what each provider returns.
    return newInstance(viewModelFactoryProvider.get(), configProvider.get(), trackerProvider.get(), viewModelProvider.get(), routerProvider.get());
  }

  public static FeedContainerFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CardStackConfig> configProvider, Provider<ErrorMessageBinder> trackerProvider,
      Provider<ViewReferenceRegistry> viewModelProvider,
      Provider<FilterActionHandler> routerProvider) {
    return new FeedContainerFactory(viewModelFactoryProvider, configProvider, trackerProvider, viewModelProvider, routerProvider);
  }

  public static FeedContainerFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      CardStackConfig config, ErrorMessageBinder tracker, ViewReferenceRegistry viewModel,
      FilterActionHandler router) {
    // Because the fragment takes its dependencies in its constructor, it must be created through
    // this path or a matching fragment factory, not a no-argument constructor.
    return new FeedContainerFragment(viewModelFactory, config, tracker, viewModel, router);
  }
}
