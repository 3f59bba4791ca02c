/*
 * Supplies NpsReviewDialogEnabledCondition to Dagger, built from AppReviewSettings. The
 * constructor holds the single provider and get resolves it on each run. newInstance does the
 * construction, so direct callers can skip the provider.
 */
package app.checkout13;

import app.factories.repository.AppReviewSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HistoryFactory implements Factory<NpsReviewDialogEnabledCondition> {
    /**
     * Despite its name, this provider yields the AppReviewSettings.
     */
    private final Provider<AppReviewSettings> historyListProvider;

    public HistoryFactory(Provider<AppReviewSettings> provider) {
        this.historyListProvider = provider;
    }

    public static HistoryFactory create(Provider<AppReviewSettings> provider) {
        return new HistoryFactory(provider);
    }

    public static NpsReviewDialogEnabledCondition newInstance(AppReviewSettings appReviewSettings) {
        return new NpsReviewDialogEnabledCondition(appReviewSettings);
    }

    @Override // javax.inject.Provider
    public NpsReviewDialogEnabledCondition get() {
        return newInstance(this.historyListProvider.get());
    }
}
