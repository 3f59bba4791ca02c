/*
 * Dagger factory that builds a new RestaurantEventTracker on every get call, asking the held
 * provider for an AnalyticsTracker each time. The static create and createBinding helpers let
 * callers build the factory, or the tracker itself, without going through get.
 */
package app.di3;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageTextItemBindingFactory implements Factory<RestaurantEventTracker> {

    private final Provider<AnalyticsTracker> viewModelProvider;

    public ImageTextItemBindingFactory(Provider<AnalyticsTracker> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static ImageTextItemBindingFactory create(Provider<AnalyticsTracker> viewModelProvider) {
        return new ImageTextItemBindingFactory(viewModelProvider);
    }

    public static RestaurantEventTracker createBinding(AnalyticsTracker viewModel) {
        return new RestaurantEventTracker(viewModel);
    }

    @Override
    public RestaurantEventTracker get() {
        return createBinding(viewModelProvider.get());
    }
}
