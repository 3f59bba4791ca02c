/*
 * Supplies ReplacementsDefaultRepository instances built from a remote source, a local source, an
 * items mapping and an item-save mapping. create() stores four providers. Each get() pulls one
 * value from each in that order and passes them by position to the repository constructor, so
 * every call makes a new repository while sharing of its parts rests on the providers.
 * newInstance() builds one directly from values already held.
 */
package app.injection.sync2;

import dagger.internal.Factory;
import javax.inject.Provider;
import mappers2.ReplacementItemSaveMapping;
import mappers2.ReplacementItemsMapping;
import source.ReplacementsLocalSource;
import source.ReplacementsRemoteSource;

public final class SyncWorkerFactory implements Factory<ReplacementsDefaultRepository> {

    private final Provider<ReplacementsRemoteSource> mContextProvider;
    private final Provider<ReplacementsLocalSource> mRepoProvider;
    private final Provider<ReplacementItemsMapping> mSchedulerProvider;
    private final Provider<ReplacementItemSaveMapping> mPolicyProvider;

    /**
     * Each slot is fixed by its Provider type. Keep the remote, local, items-mapping, save-mapping
     * order when changing parameters, since create(), newInstance() and get() all rely on it.
     */
    public SyncWorkerFactory(
        Provider<ReplacementsRemoteSource> contextProvider,
        Provider<ReplacementsLocalSource> repoProvider,
        Provider<ReplacementItemsMapping> schedulerProvider,
        Provider<ReplacementItemSaveMapping> policyProvider) {
        mContextProvider = contextProvider;
        mRepoProvider = repoProvider;
        mSchedulerProvider = schedulerProvider;
        mPolicyProvider = policyProvider;
    }

    public static SyncWorkerFactory create(
        Provider<ReplacementsRemoteSource> contextProvider,
        Provider<ReplacementsLocalSource> repoProvider,
        Provider<ReplacementItemsMapping> schedulerProvider,
        Provider<ReplacementItemSaveMapping> policyProvider) {
        return new SyncWorkerFactory(contextProvider, repoProvider, schedulerProvider, policyProvider);
    }

    public static ReplacementsDefaultRepository newInstance(ReplacementsRemoteSource context,
        ReplacementsLocalSource repo, ReplacementItemsMapping scheduler, ReplacementItemSaveMapping policy) {
        return new ReplacementsDefaultRepository(context, repo, scheduler, policy);
    }

    @Override
    public ReplacementsDefaultRepository get() {
        return newInstance(mContextProvider.get(), mRepoProvider.get(), mSchedulerProvider.get(), mPolicyProvider.get());
    }
}
