/*
 * Builds FeedDetailFragment by constructor injection of seven dependencies: a
 * ViewModelProvider.Factory, a Navigator, a MerchantImageLoader, a CardStackConfig, an
 * AppBarAnimatorFactory, a BrandImageLoader and an ErrorMessageBinder. create() only stores their
 * providers. get() resolves all seven left to right, and newInstance() passes them to the fragment
 * constructor by position. The AppBarAnimatorFactory argument has the type that ItemListFactory
 * produces.
 */
package feeddetail2;

import androidx.lifecycle.ViewModelProvider;
import br.com.miretec.feed.detail.view.FeedDetailFragment;
import app.context.factory2.BrandImageLoader;
import app.catalog.context.CardStackConfig;
import dagger.internal.Factory;
import errormessage.ErrorMessageBinder;
import javax.inject.Provider;
import navigation.Navigator;
import app.share.di2.MerchantImageLoader;

public final class FeedDetailFragmentFactory implements Factory<FeedDetailFragment> {
    /**
     * Supplies the androidx ViewModelProvider.Factory, which is the fragment's first constructor
     * argument.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Navigator> repositoryProvider;
    private final Provider<MerchantImageLoader> detailProvider;
    private final Provider<CardStackConfig> analyticsProvider;
    /**
     * Supplies the fifth constructor argument, the AppBarAnimatorFactory.
     */
    private final Provider<AppBarAnimatorFactory> itemFactoryProvider;
    private final Provider<BrandImageLoader> networkProvider;
    private final Provider<ErrorMessageBinder> feedProvider;

    public FeedDetailFragmentFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator> repositoryProvider, Provider<MerchantImageLoader> detailProvider, Provider<CardStackConfig> analyticsProvider, Provider<AppBarAnimatorFactory> itemFactoryProvider, Provider<BrandImageLoader> networkProvider, Provider<ErrorMessageBinder> feedProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.detailProvider = detailProvider;
        this.analyticsProvider = analyticsProvider;
        this.itemFactoryProvider = itemFactoryProvider;
        this.networkProvider = networkProvider;
        this.feedProvider = feedProvider;
    }

    @Override
    public FeedDetailFragment get() {
        // Each call builds a new fragment. All seven providers are resolved before the constructor
        // runs, so a failure in any one of them means no fragment is created.
        return newInstance(this.viewModelFactoryProvider.get(), this.repositoryProvider.get(), this.detailProvider.get(), this.analyticsProvider.get(), this.itemFactoryProvider.get(), this.networkProvider.get(), this.feedProvider.get());
    }

    /**
     * Parameters follow the fragment constructor position by position. A new constructor parameter
     * needs a field, a constructor argument here, and matching entries in get() and create().
     */
    public static FeedDetailFragment newInstance(ViewModelProvider.Factory viewModelFactory, Navigator repository, MerchantImageLoader detail, CardStackConfig analytics, AppBarAnimatorFactory itemFactory, BrandImageLoader network, ErrorMessageBinder feed) {
        return new FeedDetailFragment(viewModelFactory, repository, detail, analytics, itemFactory, network, feed);
    }

    public static FeedDetailFragmentFactory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator> repositoryProvider, Provider<MerchantImageLoader> detailProvider, Provider<CardStackConfig> analyticsProvider, Provider<AppBarAnimatorFactory> itemFactoryProvider, Provider<BrandImageLoader> networkProvider, Provider<ErrorMessageBinder> feedProvider) {
        return new FeedDetailFragmentFactory(viewModelFactoryProvider, repositoryProvider, detailProvider, analyticsProvider, itemFactoryProvider, networkProvider, feedProvider);
    }
}
