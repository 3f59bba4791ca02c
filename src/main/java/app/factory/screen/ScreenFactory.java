/*
 * Builds MerchantMenuSearchViewModel objects from nine injected dependencies. The constructor and
 * create store nine providers, and none of them is read before get. get reads each provider once
 * and passes the values by position to newInstance, which forwards them unchanged to the view
 * model constructor. A new view model is made on every get call.
 */
package app.factory.screen;

import api.request.ViewActionDelegateFactory;
import app.detailfactory.GetMerchantMenuSearchUseCase;
import app.discovery.section.SectionListMapper;
import app.injection.singleton.DiscoverySectionEditor;
import app.injection.sync.FenviRixAnalytics;
import app.action.handler.CardActionDispatcher;
import app.fenvirix.ErrorReporter;
import app.selrotec.SearchTrackingProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScreenFactory implements Factory<MerchantMenuSearchViewModel> {
    private final Provider<GetMerchantMenuSearchUseCase> searchUseCaseProvider;
    private final Provider<DiscoverySectionEditor> sectionEditorProvider;
    private final Provider<CardActionDispatcher> actionDispatcherProvider;
    private final Provider<ViewActionDelegateFactory> viewActionDelegateFactoryProvider;
    private final Provider<FenviRixAnalytics> analyticsProvider;
    /**
     * Its value reaches the view model as viewReferenceId. Because the type is just String, only
     * its position among the nine parameters ties it to that role.
     */
    private final Provider<String> stringProvider;
    private final Provider<SearchTrackingProvider> trackingProvider;
    private final Provider<SectionListMapper> sectionListMapperProvider;
    private final Provider<ErrorReporter> errorReporterProvider;

    /**
     * The nine parameters are matched by position only. Adding or reordering a dependency
     * therefore means changing this constructor, create, get and newInstance together, so that
     * each provider stays matched to its slot.
     */
    public ScreenFactory(Provider<GetMerchantMenuSearchUseCase> provider, Provider<DiscoverySectionEditor> provider2, Provider<CardActionDispatcher> provider3, Provider<ViewActionDelegateFactory> provider4, Provider<FenviRixAnalytics> provider5, Provider<String> provider6, Provider<SearchTrackingProvider> provider7, Provider<SectionListMapper> provider8, Provider<ErrorReporter> provider9) {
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
        // Java evaluates these arguments left to right, so the providers are read in field order.
        return newInstance(this.searchUseCaseProvider.get(), this.sectionEditorProvider.get(), this.actionDispatcherProvider.get(), this.viewActionDelegateFactoryProvider.get(), this.analyticsProvider.get(), this.stringProvider.get(), this.trackingProvider.get(), this.sectionListMapperProvider.get(), this.errorReporterProvider.get());
    }

    public static ScreenFactory create(Provider<GetMerchantMenuSearchUseCase> provider, Provider<DiscoverySectionEditor> provider2, Provider<CardActionDispatcher> provider3, Provider<ViewActionDelegateFactory> provider4, Provider<FenviRixAnalytics> provider5, Provider<String> provider6, Provider<SearchTrackingProvider> provider7, Provider<SectionListMapper> provider8, Provider<ErrorReporter> provider9) {
        return new ScreenFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Parameter names differ from the field names: the DiscoverySectionEditor arrives as
     * dynamicContentPresentationService, and the CardActionDispatcher arrives as actionHandler.
     * newInstance can be called without providers when all nine values are already at hand.
     */
    public static MerchantMenuSearchViewModel newInstance(GetMerchantMenuSearchUseCase searchUseCase, DiscoverySectionEditor dynamicContentPresentationService, CardActionDispatcher actionHandler, ViewActionDelegateFactory viewActionDelegateFactory, FenviRixAnalytics fenviRixAnalytics, String viewReferenceId, SearchTrackingProvider searchTrackingProvider, SectionListMapper sectionListMapper, ErrorReporter errorReporter) {
        return new MerchantMenuSearchViewModel(searchUseCase, dynamicContentPresentationService, actionHandler, viewActionDelegateFactory, fenviRixAnalytics, viewReferenceId, searchTrackingProvider, sectionListMapper, errorReporter);
    }
}
