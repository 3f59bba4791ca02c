/*
 * Builds VoucherDetailsViewModel objects for Dagger from three providers: a VoucherEventsRouter, a
 * VoucherSelectionListener and a SuspendIntSource. The constructor and create only keep the
 * providers, newInstance calls the view model constructor, and get() connects the two.
 */
package app.dashboard.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

import login.SuspendIntSource;

import app.profile.di3.VoucherEventsRouter;

import voucher5.VoucherSelectionListener;

public final class DetailProvider implements Factory<VoucherDetailsViewModel> {
    private final Provider<VoucherEventsRouter> contextProvider;
    private final Provider<VoucherSelectionListener> repositoryProvider;
    private final Provider<SuspendIntSource> trackerProvider;

    /**
     * The type parameter of each Provider defines what it supplies, not the field name. This
     * matters when wiring it up.
     */
    public DetailProvider(Provider<VoucherEventsRouter> contextProvider, Provider<VoucherSelectionListener> repositoryProvider, Provider<SuspendIntSource> trackerProvider) {
        // The references are stored without null checks, so a missing provider shows up only when
        // get() dereferences it.
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    public static DetailProvider create(Provider<VoucherEventsRouter> contextProvider, Provider<VoucherSelectionListener> repositoryProvider, Provider<SuspendIntSource> trackerProvider) {
        return new DetailProvider(contextProvider, repositoryProvider, trackerProvider);
    }

    public static VoucherDetailsViewModel newInstance(VoucherEventsRouter voucherEventsRouter, VoucherSelectionListener voucherSelectionListener, SuspendIntSource suspendIntSource) {
        return new VoucherDetailsViewModel(voucherEventsRouter, voucherSelectionListener, suspendIntSource);
    }

    @Override
    public VoucherDetailsViewModel get() {
        // Arguments are evaluated left to right: router, then listener, then SuspendIntSource. If
        // an earlier provider throws, the later ones are skipped and no view model is returned.
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get(), this.trackerProvider.get());
    }
}
