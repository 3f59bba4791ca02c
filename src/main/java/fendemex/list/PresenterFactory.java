/*
 * Builds ScannedItemsViewModel for Dagger from eleven dependencies covering scanned items,
 * checkout and merchant data. The constructor and create store one provider per dependency. get()
 * resolves all eleven in constructor order and passes them to newInstance, which calls the
 * view-model constructor. Fields are assigned once and never change, so one factory can serve any
 * number of get() calls, each yielding a new view model.
 */
package fendemex.list;

import app.factories3.MerchantItemsFetcher;

import scantracking.FendeMexTracker;

import app.scanitem.mapper.ItemListMapper;

import scanevents.ScanItemEventRouter;

import checkout.items.AddCheckoutItemsUseCase;
import checkout.items.RefreshCheckoutAction;

import scanneditems.Configuration2;
import scanneditems.ScannedItemsGateway;
import scanneditems.ScannedItemsInteractor;
import scanneditems.ScannedItemsMapper;
import scanneditems.UpdateScannedItemQuantityUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<ScannedItemsViewModel> {
	/**
	 * Field names do not track the stored types; for example, formatterProvider holds the
	 * UpdateScannedItemQuantityUseCase provider and repositoryProvider holds the Configuration2
	 * one. Read the constructor to see which argument each field receives.
	 */
	private final Provider<UpdateScannedItemQuantityUseCase> formatterProvider;
	private final Provider<AddCheckoutItemsUseCase> cartProvider;
	private final Provider<ScannedItemsInteractor> interactorProvider;
	private final Provider<MerchantItemsFetcher> resourcesProvider;
	private final Provider<ItemListMapper> routerProvider;
	private final Provider<FendeMexTracker> trackerProvider;
	private final Provider<ScannedItemsGateway> gatewayProvider;
	private final Provider<RefreshCheckoutAction> contextProvider;
	private final Provider<Configuration2> repositoryProvider;
	private final Provider<ScannedItemsMapper> mapperProvider;
	private final Provider<ScanItemEventRouter> navigatorProvider;

	/**
	 * get() must use this argument order: interactor, Configuration2, mapper, gateway, quantity
	 * use case, tracker, add-items use case, merchant fetcher, refresh action, list mapper, event
	 * router. No provider is invoked until get().
	 */
	public PresenterFactory(Provider<ScannedItemsInteractor> prov, Provider<Configuration2> prov2, Provider<ScannedItemsMapper> prov3, Provider<ScannedItemsGateway> prov4, Provider<UpdateScannedItemQuantityUseCase> prov5, Provider<FendeMexTracker> prov6, Provider<AddCheckoutItemsUseCase> prov7, Provider<MerchantItemsFetcher> prov8, Provider<RefreshCheckoutAction> prov9, Provider<ItemListMapper> prov10, Provider<ScanItemEventRouter> prov11) {
		this.interactorProvider = prov;
		this.repositoryProvider = prov2;
		this.mapperProvider = prov3;
		this.gatewayProvider = prov4;
		this.formatterProvider = prov5;
		this.trackerProvider = prov6;
		this.cartProvider = prov7;
		this.resourcesProvider = prov8;
		this.contextProvider = prov9;
		this.routerProvider = prov10;
		this.navigatorProvider = prov11;
	}

	public static PresenterFactory create(Provider<ScannedItemsInteractor> prov, Provider<Configuration2> prov2, Provider<ScannedItemsMapper> prov3, Provider<ScannedItemsGateway> prov4, Provider<UpdateScannedItemQuantityUseCase> prov5, Provider<FendeMexTracker> prov6, Provider<AddCheckoutItemsUseCase> prov7, Provider<MerchantItemsFetcher> prov8, Provider<RefreshCheckoutAction> prov9, Provider<ItemListMapper> prov10, Provider<ScanItemEventRouter> prov11) {
		return new PresenterFactory(prov, prov2, prov3, prov4, prov5, prov6, prov7, prov8, prov9, prov10, prov11);
	}

	/**
	 * Some parameter names differ from their types; for example, fendeMexResources is a
	 * Configuration2 and merchantRepository is a MerchantItemsFetcher. The order matches the
	 * ScannedItemsViewModel constructor one to one.
	 */
	public static ScannedItemsViewModel newInstance(ScannedItemsInteractor scannedItemsInteractor, Configuration2 fendeMexResources, ScannedItemsMapper scannedItemsMapper, ScannedItemsGateway scannedItemsGateway, UpdateScannedItemQuantityUseCase updateScannedItemQuantityUseCase, FendeMexTracker tracker, AddCheckoutItemsUseCase addCheckoutItemsUseCase, MerchantItemsFetcher merchantRepository, RefreshCheckoutAction refreshCheckoutAction, ItemListMapper scannedItemsListMapper, ScanItemEventRouter fendeMexNavigator) {
		return new ScannedItemsViewModel(scannedItemsInteractor, fendeMexResources, scannedItemsMapper, scannedItemsGateway, updateScannedItemQuantityUseCase, tracker, addCheckoutItemsUseCase, merchantRepository, refreshCheckoutAction, scannedItemsListMapper, fendeMexNavigator);
	}

	@Override
	public ScannedItemsViewModel get() {
		// Each provider's get() runs exactly once per call, left to right. If one throws, the rest
		// are not called and no view model is created.
		return newInstance(this.interactorProvider.get(), this.repositoryProvider.get(), this.mapperProvider.get(), this.gatewayProvider.get(), this.formatterProvider.get(), this.trackerProvider.get(), this.cartProvider.get(), this.resourcesProvider.get(), this.contextProvider.get(), this.routerProvider.get(), this.navigatorProvider.get());
	}
}
