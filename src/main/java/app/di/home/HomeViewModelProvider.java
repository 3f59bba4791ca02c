package app.di.home;

import account.actions.AccountSnapshotLoader;
import checkout.document.DocumentUpdater;
import checkout.document.LastUsedDocumentSource;
import checkout.document.SetDocumentUseCase;
import checkout.document.SuggestedDocumentUpdater;
import factory.Factory;
import app.binding.providers.GroceriesFeatureFlagService2;
import checkout.plugin.PluginContext2;
import provider.Provider2;

/**
 * Builds DocumentPluginViewModel from eight dependencies, each provided lazily.
 */
public final class HomeViewModelProvider implements Factory<DocumentPluginViewModel> {
    private final Provider2<GroceriesFeatureFlagService2> configSource;
    private final Provider2<SuggestedDocumentUpdater> feedSource;
    private final Provider2<DocumentUpdater> bannerSource;
    private final Provider2<DocumentUiModelMapper> helperSource;
    private final Provider2<LastUsedDocumentSource> userSource;
    private final Provider2<SetDocumentUseCase> cartSource;
    private final Provider2<AccountSnapshotLoader> trackingSource;
    private final Provider2<PluginContext2> profileService;

    /**
     * Field names do not reflect what they hold. Each field stores the provider of the parameter
     * type assigned to it, for example userSource holds LastUsedDocumentSource.
     */
    public HomeViewModelProvider(Provider2<GroceriesFeatureFlagService2> provider2, Provider2<LastUsedDocumentSource> provider22, Provider2<SetDocumentUseCase> provider23, Provider2<AccountSnapshotLoader> provider24, Provider2<DocumentUpdater> provider25, Provider2<SuggestedDocumentUpdater> provider26, Provider2<PluginContext2> provider27, Provider2<DocumentUiModelMapper> provider28) {
        this.configSource = provider2;
        this.userSource = provider22;
        this.cartSource = provider23;
        this.trackingSource = provider24;
        this.bannerSource = provider25;
        this.feedSource = provider26;
        this.profileService = provider27;
        this.helperSource = provider28;
    }

    public static HomeViewModelProvider of(Provider2<GroceriesFeatureFlagService2> provider2, Provider2<LastUsedDocumentSource> provider22, Provider2<SetDocumentUseCase> provider23, Provider2<AccountSnapshotLoader> provider24, Provider2<DocumentUpdater> provider25, Provider2<SuggestedDocumentUpdater> provider26, Provider2<PluginContext2> provider27, Provider2<DocumentUiModelMapper> provider28) {
        return new HomeViewModelProvider(provider2, provider22, provider23, provider24, provider25, provider26, provider27, provider28);
    }

    /**
     * Parameter order mirrors the DocumentPluginViewModel constructor. The constructor above, of,
     * and get must follow the same order.
     */
    public static DocumentPluginViewModel create(GroceriesFeatureFlagService2 groceriesFeatureFlagService2, LastUsedDocumentSource lastUsedDocumentSource, SetDocumentUseCase setDocumentUseCase, AccountSnapshotLoader accountSnapshotLoader, DocumentUpdater documentUpdater, SuggestedDocumentUpdater suggestedDocumentUpdater, PluginContext2 pluginContext2, DocumentUiModelMapper documentUiModelMapper) {
        return new DocumentPluginViewModel(groceriesFeatureFlagService2, lastUsedDocumentSource, setDocumentUseCase, accountSnapshotLoader, documentUpdater, suggestedDocumentUpdater, pluginContext2, documentUiModelMapper);
    }

    /**
     * All eight providers are called on each get, and a new view model is built each time.
     */
    @Override
    public DocumentPluginViewModel get() {
        return create(this.configSource.get(), this.userSource.get(), this.cartSource.get(), this.trackingSource.get(), this.bannerSource.get(), this.feedSource.get(), this.profileService.get(), this.helperSource.get());
    }
}
