/*
 * Dagger factory that builds MerchantProfileFragment through its constructor. It keeps one
 * Provider per dependency. On every get it asks all eight for a value and hands them to
 * newInstance in the order of the fragment's constructor: view model factory, Navigator2,
 * ProfileTabsAdapterFactory, MerchantProfileTabs, FavoriteButtonFactory, FavoriteClickHandler,
 * MerchantProfileAppBarFactory, CardStackConfig. The fields are declared in a different order, so
 * changes must follow parameter position and generic type.
 */
package merchant.profile3;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.merchant.profile.main.view.MerchantProfileFragment;

import app.profile.tabs.ProfileTabsAdapterFactory;

import di.profile.MerchantProfileTabs;

import navigation.Navigator2;

import app.favorite.lottie2.FavoriteButtonFactory;

import app.favorite.click.FavoriteClickHandler;

import merchant.profile.appbar.MerchantProfileAppBarFactory;

import app.catalog.context.CardStackConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantProfileFragmentFactory implements Factory<MerchantProfileFragment> {
    private final Provider<MerchantProfileTabs> analyticsProvider;
    private final Provider<FavoriteButtonFactory> dialogProvider;
    private final Provider<FavoriteClickHandler> imageLoaderProvider;
    private final Provider<Navigator2> menuProvider;
    private final Provider<MerchantProfileAppBarFactory> navigatorProvider;
    private final Provider<CardStackConfig> profileProvider;
    private final Provider<ProfileTabsAdapterFactory> resourcesProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Each argument is stored in the field with the same generic Provider type, so go by that type
     * when adding or reordering dependencies.
     */
    public MerchantProfileFragmentFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator2> menuProvider, Provider<ProfileTabsAdapterFactory> resourcesProvider, Provider<MerchantProfileTabs> analyticsProvider, Provider<FavoriteButtonFactory> dialogProvider, Provider<FavoriteClickHandler> imageLoaderProvider, Provider<MerchantProfileAppBarFactory> navigatorProvider, Provider<CardStackConfig> profileProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.menuProvider = menuProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
        this.dialogProvider = dialogProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.navigatorProvider = navigatorProvider;
        this.profileProvider = profileProvider;
    }

    public static MerchantProfileFragmentFactory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator2> menuProvider, Provider<ProfileTabsAdapterFactory> resourcesProvider, Provider<MerchantProfileTabs> analyticsProvider, Provider<FavoriteButtonFactory> dialogProvider, Provider<FavoriteClickHandler> imageLoaderProvider, Provider<MerchantProfileAppBarFactory> navigatorProvider, Provider<CardStackConfig> profileProvider) {
        return new MerchantProfileFragmentFactory(viewModelFactoryProvider, menuProvider, resourcesProvider, analyticsProvider, dialogProvider, imageLoaderProvider, navigatorProvider, profileProvider);
    }

    /**
     * Static, so a caller that already holds the eight values can build the fragment directly;
     * each call constructs a new fragment.
     */
    public static MerchantProfileFragment newInstance(ViewModelProvider.Factory viewModelFactory, Navigator2 menu, ProfileTabsAdapterFactory resources, MerchantProfileTabs analytics, FavoriteButtonFactory dialog, FavoriteClickHandler imageLoader, MerchantProfileAppBarFactory navigator, CardStackConfig profile) {
        return new MerchantProfileFragment(viewModelFactory, menu, resources, analytics, dialog, imageLoader, navigator, profile);
    }

    @Override
    public MerchantProfileFragment get() {
        // Every provider is queried on each call, so a new fragment comes back each time, while
        // whether its dependencies are shared depends on how each Provider is scoped.
        return newInstance(this.viewModelFactoryProvider.get(), this.menuProvider.get(), this.resourcesProvider.get(), this.analyticsProvider.get(), this.dialogProvider.get(), this.imageLoaderProvider.get(), this.navigatorProvider.get(), this.profileProvider.get());
    }
}
