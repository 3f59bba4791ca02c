/*
 * Builds RestaurantReviewViewModel instances for Dagger from six providers. They cover loading
 * reviews, mapping them, routing events, the save and delete use cases, and remote config. The
 * constructor stores the providers, get() resolves each one once per call, and newInstance
 * forwards the values to the view model constructor, so each call yields a new view model.
 */
package app.service.factory;

import reviewusecase.GetRestaurantReviewsUseCase;

import app.restaurantreviews.RestaurantReviewsMapper;

import reviewusecase.SaveIxriRelUseCase;

import reviewusecase.DeleteIxriRelUseCase;

import app.restaurantreviews.routing.RestaurantReviewEventsRouter;

import remoteconfig.service.RemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<RestaurantReviewViewModel> {
    /**
     * The names do not follow the types: configProvider supplies the reviews use case,
     * sourceProvider the mapper, clientProvider the router, authProvider and storageProvider the
     * save and delete use cases, and networkProvider the RemoteConfigService.
     */
    private final Provider<GetRestaurantReviewsUseCase> configProvider;

    private final Provider<RestaurantReviewsMapper> sourceProvider;

    private final Provider<RestaurantReviewEventsRouter> clientProvider;

    private final Provider<SaveIxriRelUseCase> authProvider;

    private final Provider<DeleteIxriRelUseCase> storageProvider;

    private final Provider<RemoteConfigService> networkProvider;

    /**
     * The parameter order matches the view model constructor: get-reviews use case, mapper, events
     * router, save-upvote, delete-upvote, remote config.
     */
    public ServiceFactory(Provider<GetRestaurantReviewsUseCase> provider, Provider<RestaurantReviewsMapper> provider2, Provider<RestaurantReviewEventsRouter> provider3, Provider<SaveIxriRelUseCase> provider4, Provider<DeleteIxriRelUseCase> provider5, Provider<RemoteConfigService> provider6) {
        this.configProvider = provider;
        this.sourceProvider = provider2;
        this.clientProvider = provider3;
        this.authProvider = provider4;
        this.storageProvider = provider5;
        this.networkProvider = provider6;
    }

    public static ServiceFactory create(Provider<GetRestaurantReviewsUseCase> provider, Provider<RestaurantReviewsMapper> provider2, Provider<RestaurantReviewEventsRouter> provider3, Provider<SaveIxriRelUseCase> provider4, Provider<DeleteIxriRelUseCase> provider5, Provider<RemoteConfigService> provider6) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * The parameters named reviewScreenDependency and reviewModuleDependency carry the events
     * router and the RemoteConfigService; all values pass through in the order received.
     */
    public static RestaurantReviewViewModel newInstance(GetRestaurantReviewsUseCase getRestaurantReviewsUseCase, RestaurantReviewsMapper restaurantReviewsMapper, RestaurantReviewEventsRouter reviewScreenDependency, SaveIxriRelUseCase saveIxriRelUseCase, DeleteIxriRelUseCase deleteIxriRelUseCase, RemoteConfigService reviewModuleDependency) {
        return new RestaurantReviewViewModel(getRestaurantReviewsUseCase, restaurantReviewsMapper, reviewScreenDependency, saveIxriRelUseCase, deleteIxriRelUseCase, reviewModuleDependency);
    }

    /**
     * The providers are read in constructor order, and each call reads all six again.
     */
    @Override
    public RestaurantReviewViewModel get() {
        return newInstance(this.configProvider.get(), this.sourceProvider.get(), this.clientProvider.get(), this.authProvider.get(), this.storageProvider.get(), this.networkProvider.get());
    }
}
