/*
 * Builds an ItemSummaryViewModel from six dependencies: the item action provider, the use cases
 * that find, remove and summarise patch items, the order item tracker and the patch dialog
 * provider. The constructor and create only store one Provider per dependency. get asks each
 * Provider for its value in field order and passes the results to newInstance, which calls the
 * view model constructor. Because newInstance always uses new, every get call yields a separate
 * view model. Whether the six dependencies are shared between those view models depends only on
 * the Providers handed in.
 */
package app.core.di2;

import app.core.viewmodel.ItemSummaryViewModel;
import app.mellara.analytics.OrderItemTracker;
import app.mellara.domain.FindPatchItemUseCase;
import app.mellara.domain.GetPatchSummaryUseCase;
import app.mellara.domain.RemovePatchItemUseCase;
import app.elrilio.PatchDialogProvider;
import checkout.items.actions.ItemActionProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AisleProviderFactory implements Factory<ItemSummaryViewModel> {

	private final Provider<ItemActionProvider> itemActionProvider;
	private final Provider<FindPatchItemUseCase> findPatchItemUseCaseProvider;
	private final Provider<RemovePatchItemUseCase> removePatchItemUseCaseProvider;
	private final Provider<GetPatchSummaryUseCase> getPatchSummaryUseCaseProvider;
	private final Provider<OrderItemTracker> orderItemTrackerProvider;
	private final Provider<PatchDialogProvider> patchDialogProvider;

	public AisleProviderFactory(Provider<ItemActionProvider> itemActionProvider, Provider<FindPatchItemUseCase> findPatchItemUseCaseProvider, Provider<RemovePatchItemUseCase> removePatchItemUseCaseProvider, Provider<GetPatchSummaryUseCase> getPatchSummaryUseCaseProvider, Provider<OrderItemTracker> orderItemTrackerProvider, Provider<PatchDialogProvider> patchDialogProvider) {
		this.itemActionProvider = itemActionProvider;
		this.findPatchItemUseCaseProvider = findPatchItemUseCaseProvider;
		this.removePatchItemUseCaseProvider = removePatchItemUseCaseProvider;
		this.getPatchSummaryUseCaseProvider = getPatchSummaryUseCaseProvider;
		this.orderItemTrackerProvider = orderItemTrackerProvider;
		this.patchDialogProvider = patchDialogProvider;
	}

	/**
	 * Static twin of the constructor with no checks of its own, so a null Provider only surfaces
	 * when get dereferences it.
	 */
	public static AisleProviderFactory create(Provider<ItemActionProvider> itemActionProvider, Provider<FindPatchItemUseCase> findPatchItemUseCaseProvider, Provider<RemovePatchItemUseCase> removePatchItemUseCaseProvider, Provider<GetPatchSummaryUseCase> getPatchSummaryUseCaseProvider, Provider<OrderItemTracker> orderItemTrackerProvider, Provider<PatchDialogProvider> patchDialogProvider) {
		return new AisleProviderFactory(itemActionProvider, findPatchItemUseCaseProvider, removePatchItemUseCaseProvider, getPatchSummaryUseCaseProvider, orderItemTrackerProvider, patchDialogProvider);
	}

	/**
	 * Usable without any Provider, for example when wiring by hand. The six arguments go unchanged
	 * and in the same order to the ItemSummaryViewModel constructor.
	 */
	public static ItemSummaryViewModel newInstance(ItemActionProvider itemActionProvider, FindPatchItemUseCase findPatchItemUseCase, RemovePatchItemUseCase removePatchItemUseCase, GetPatchSummaryUseCase getPatchSummaryUseCase, OrderItemTracker orderItemTracker, PatchDialogProvider patchDialogProvider) {
		return new ItemSummaryViewModel(itemActionProvider, findPatchItemUseCase, removePatchItemUseCase, getPatchSummaryUseCase, orderItemTracker, patchDialogProvider);
	}

	@Override
	public ItemSummaryViewModel get() {
		// Java evaluates these arguments left to right, so the Providers are asked in field order
		// before the view model exists; an exception from any of them aborts construction.
		return newInstance(itemActionProvider.get(), findPatchItemUseCaseProvider.get(), removePatchItemUseCaseProvider.get(), getPatchSummaryUseCaseProvider.get(), orderItemTrackerProvider.get(), patchDialogProvider.get());
	}
}
