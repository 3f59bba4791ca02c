package app.factory.screen;

import api.request.ViewActionDelegateFactory;
import app.detailfactory.GetMerchantMenuSearchUseCase;
import app.discovery.section.SectionListMapper;
import app.injection.singleton.DiscoverySectionEditor;
import app.injection.sync.FenviRixAnalytics;
import app.action.handler.CardActionDispatcher;
import app.fenvirix.ErrorReporter;
import app.selrotec.SearchTrackingProvider;

import injection.Provider2;

import dependency.Factory;

/**
 * Produces a new MerchantMenuSearchViewModel per get call from nine providers. The bare String
 * provider is the view reference id, so it is matched by position only; a second String dependency
 * could be silently swapped.
 */
public final class ScreenFactory implements Factory<MerchantMenuSearchViewModel> {
    private final Provider2<GetMerchantMenuSearchUseCase> searchUseCaseProvider;
    private final Provider2<DiscoverySectionEditor> sectionEditorProvider;
    private final Provider2<CardActionDispatcher> actionDispatcherProvider;
    private final Provider2<ViewActionDelegateFactory> viewActionDelegateFactoryProvider;
    private final Provider2<FenviRixAnalytics> analyticsProvider;
    private final Provider2<String> stringProvider;
    private final Provider2<SearchTrackingProvider> trackingProvider;
    private final Provider2<SectionListMapper> sectionListMapperProvider;
    private final Provider2<ErrorReporter> errorReporterProvider;

    public ScreenFactory(Provider2<GetMerchantMenuSearchUseCase> provider, Provider2<DiscoverySectionEditor> provider2, Provider2<CardActionDispatcher> provider3, Provider2<ViewActionDelegateFactory> provider4, Provider2<FenviRixAnalytics> provider5, Provider2<String> provider6, Provider2<SearchTrackingProvider> provider7, Provider2<SectionListMapper> provider8, Provider2<ErrorReporter> provider9) {
        this.searchUseCaseProvider = provider;
        this.sectionEditorProvider = provider2;
        this.actionDispatcherProvider = provider3;
        this.viewActionDelegateFactoryProvider = provider4;
        this.analyticsProvider = provider5;
        this.stringProvider = provider6;
        this.trackingProvider = provider7;
        this.sectionListMapperProvider = provider8;
        this.errorReporterProvider = provider9;
    }

    @Override
    public MerchantMenuSearchViewModel get() {
        // The provider order here must exactly follow the newInstance parameters. The sixth value,
        // a String, is the view reference id.
        return newInstance(this.searchUseCaseProvider.get(), this.sectionEditorProvider.get(), this.actionDispatcherProvider.get(), this.viewActionDelegateFactoryProvider.get(), this.analyticsProvider.get(), this.stringProvider.get(), this.trackingProvider.get(), this.sectionListMapperProvider.get(), this.errorReporterProvider.get());
    }

    public static ScreenFactory create(Provider2<GetMerchantMenuSearchUseCase> provider, Provider2<DiscoverySectionEditor> provider2, Provider2<CardActionDispatcher> provider3, Provider2<ViewActionDelegateFactory> provider4, Provider2<FenviRixAnalytics> provider5, Provider2<String> provider6, Provider2<SearchTrackingProvider> provider7, Provider2<SectionListMapper> provider8, Provider2<ErrorReporter> provider9) {
        return new ScreenFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Some parameter names differ from their types, for example dynamicContentPresentationService
     * takes a DiscoverySectionEditor, so follow the types when wiring.
     */
    public static MerchantMenuSearchViewModel newInstance(GetMerchantMenuSearchUseCase searchUseCase, DiscoverySectionEditor dynamicContentPresentationService, CardActionDispatcher actionHandler, ViewActionDelegateFactory viewActionDelegateFactory, FenviRixAnalytics fenviRixAnalytics, String viewReferenceId, SearchTrackingProvider searchTrackingProvider, SectionListMapper sectionListMapper, ErrorReporter errorReporter) {
        return new MerchantMenuSearchViewModel(searchUseCase, dynamicContentPresentationService, actionHandler, viewActionDelegateFactory, fenviRixAnalytics, viewReferenceId, searchTrackingProvider, sectionListMapper, errorReporter);
    }
}
