package app.dashboard.factory;

import app.logging.Factory;
import provision.Provider2;

import login.SuspendIntSource;

import app.profile.di3.VoucherEventsRouter;

import voucher5.VoucherSelectionListener;

/**
 * Factory for VoucherDetailsViewModel. Each get() asks all three providers once and builds a new
 * view model.
 */
public final class DetailProvider implements Factory<VoucherDetailsViewModel> {
    private final Provider2<VoucherEventsRouter> contextProvider;
    private final Provider2<VoucherSelectionListener> repositoryProvider;
    private final Provider2<SuspendIntSource> trackerProvider;

    /**
     * The type parameter of each Provider2 defines what it supplies, not the field name. This
     * matters when wiring it up.
     */
    public DetailProvider(Provider2<VoucherEventsRouter> contextProvider, Provider2<VoucherSelectionListener> repositoryProvider, Provider2<SuspendIntSource> trackerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    public static DetailProvider create(Provider2<VoucherEventsRouter> contextProvider, Provider2<VoucherSelectionListener> repositoryProvider, Provider2<SuspendIntSource> trackerProvider) {
        return new DetailProvider(contextProvider, repositoryProvider, trackerProvider);
    }

    /**
     * Parameter order follows the VoucherDetailsViewModel constructor. Reordering here without
     * changing the constructor fails to compile only where the types differ.
     */
    public static VoucherDetailsViewModel newInstance(VoucherEventsRouter voucherEventsRouter, VoucherSelectionListener voucherSelectionListener, SuspendIntSource suspendIntSource) {
        return new VoucherDetailsViewModel(voucherEventsRouter, voucherSelectionListener, suspendIntSource);
    }

    @Override
    public VoucherDetailsViewModel get() {
        // Order matches newInstance: router, selection listener, then int source.
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get(), this.trackerProvider.get());
    }
}
