/*
 * Dagger factory for DocumentPluginViewModel. The constructor stores the providers, get() resolves
 * them, and create() passes the results positionally to the view model constructor. The
 * constructor, of() and create() share one parameter order, which differs from the field order, so
 * a change to one list has to be repeated in the other two.
 */
package app.di.home;

import account.actions.AccountSnapshotLoader;
import checkout.document.DocumentUpdater;
import checkout.document.LastUsedDocumentSource;
import checkout.document.SetDocumentUseCase;
import checkout.document.SuggestedDocumentUpdater;
import dagger.internal.Factory;
import app.binding.providers.GroceriesFeatureFlagService2;
import checkout.plugin.PluginContext2;
import javax.inject.Provider;

public final class HomeViewModelProvider implements Factory<DocumentPluginViewModel> {
    /**
     * Field names don't match the types they hold. For example, configSource holds the
     * feature-flag service provider, and helperSource holds the DocumentUiModelMapper provider
     * that HomeSourceProvider can supply.
     */
    private final Provider<GroceriesFeatureFlagService2> configSource;
    private final Provider<SuggestedDocumentUpdater> feedSource;
    private final Provider<DocumentUpdater> bannerSource;
    private final Provider<DocumentUiModelMapper> helperSource;
    private final Provider<LastUsedDocumentSource> userSource;
    private final Provider<SetDocumentUseCase> cartSource;
    private final Provider<AccountSnapshotLoader> trackingSource;
    private final Provider<PluginContext2> profileService;

    /**
     * The order is feature flags, last-used document source, set-document use case, account
     * snapshot loader, document updater, suggested document updater, plugin context, then the UI
     * model mapper.
     */
    public HomeViewModelProvider(Provider<GroceriesFeatureFlagService2> provider2, Provider<LastUsedDocumentSource> provider22, Provider<SetDocumentUseCase> provider23, Provider<AccountSnapshotLoader> provider24, Provider<DocumentUpdater> provider25, Provider<SuggestedDocumentUpdater> provider26, Provider<PluginContext2> provider27, Provider<DocumentUiModelMapper> provider28) {
        this.configSource = provider2;
        this.userSource = provider22;
        this.cartSource = provider23;
        this.trackingSource = provider24;
        this.bannerSource = provider25;
        this.feedSource = provider26;
        this.profileService = provider27;
        this.helperSource = provider28;
    }

    public static HomeViewModelProvider of(Provider<GroceriesFeatureFlagService2> provider2, Provider<LastUsedDocumentSource> provider22, Provider<SetDocumentUseCase> provider23, Provider<AccountSnapshotLoader> provider24, Provider<DocumentUpdater> provider25, Provider<SuggestedDocumentUpdater> provider26, Provider<PluginContext2> provider27, Provider<DocumentUiModelMapper> provider28) {
        return new HomeViewModelProvider(provider2, provider22, provider23, provider24, provider25, provider26, provider27, provider28);
    }

    /**
     * Constructs a new view model from existing dependencies, in the same positional order the
     * constructor takes them.
     */
    public static DocumentPluginViewModel create(GroceriesFeatureFlagService2 groceriesFeatureFlagService2, LastUsedDocumentSource lastUsedDocumentSource, SetDocumentUseCase setDocumentUseCase, AccountSnapshotLoader accountSnapshotLoader, DocumentUpdater documentUpdater, SuggestedDocumentUpdater suggestedDocumentUpdater, PluginContext2 pluginContext2, DocumentUiModelMapper documentUiModelMapper) {
        return new DocumentPluginViewModel(groceriesFeatureFlagService2, lastUsedDocumentSource, setDocumentUseCase, accountSnapshotLoader, documentUpdater, suggestedDocumentUpdater, pluginContext2, documentUiModelMapper);
    }

    @Override
    public DocumentPluginViewModel get() {
        // Every provider is read once per call, in constructor-argument order. A provider that
        // throws stops construction before the view model is built.
        return create(this.configSource.get(), this.userSource.get(), this.cartSource.get(), this.trackingSource.get(), this.bannerSource.get(), this.feedSource.get(), this.profileService.get(), this.helperSource.get());
    }
}
