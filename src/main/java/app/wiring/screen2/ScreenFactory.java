/*
 * Supplies MerchantResponseToMerchantMenuOverallInfoModelMapper instances by combining a
 * PriceLevelResolver, a StringResolver, a NatureFriendlyUseCase, a GetMerchantFlagsService and a
 * MerchantImageSaturationService. The constructor and create only store the five providers. get()
 * resolves them and hands the results to newInstance, which can also be used alone with ready
 * instances. Nothing is cached, so each get() returns a new mapper.
 */
package app.wiring.screen2;

import app.schedule2.MerchantImageSaturationService;
import app.ui.StringResolver;
import price.level.PriceLevelResolver;
import delivery.schedule.mapping.GetMerchantFlagsService;
import delivery.schedule.mapping.NatureFriendlyUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a MerchantResponseToMerchantMenuOverallInfoModelMapper from five providers, each queried once per get().
 */
public final class ScreenFactory implements Factory<MerchantResponseToMerchantMenuOverallInfoModelMapper> {
    /**
     * Field names do not track their types: sourceProvider yields PriceLevelResolver,
     * repositoryProvider StringResolver, settingsProvider NatureFriendlyUseCase, telemetryProvider
     * GetMerchantFlagsService and contextProvider MerchantImageSaturationService.
     */
    private final Provider<PriceLevelResolver> sourceProvider;

    private final Provider<StringResolver> repositoryProvider;

    private final Provider<NatureFriendlyUseCase> settingsProvider;

    private final Provider<GetMerchantFlagsService> telemetryProvider;

    private final Provider<MerchantImageSaturationService> contextProvider;

    /**
     * Parameters are positional: provider through provider5 are stored in field declaration order,
     * and nothing is resolved yet.
     */
    public ScreenFactory(Provider<PriceLevelResolver> provider, Provider<StringResolver> provider2, Provider<NatureFriendlyUseCase> provider3, Provider<GetMerchantFlagsService> provider4, Provider<MerchantImageSaturationService> provider5) {
        this.sourceProvider = provider;
        this.repositoryProvider = provider2;
        this.settingsProvider = provider3;
        this.telemetryProvider = provider4;
        this.contextProvider = provider5;
    }

    public static ScreenFactory create(Provider<PriceLevelResolver> provider, Provider<StringResolver> provider2, Provider<NatureFriendlyUseCase> provider3, Provider<GetMerchantFlagsService> provider4, Provider<MerchantImageSaturationService> provider5) {
        return new ScreenFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Argument order must match the MerchantResponseToMerchantMenuOverallInfoModelMapper constructor; several parameters differ
     * only by type, so reordering them is a compile error rather than a silent swap.
     */
    public static MerchantResponseToMerchantMenuOverallInfoModelMapper newInstance(PriceLevelResolver priceLevelResolver, StringResolver stringResolver, NatureFriendlyUseCase natureFriendlyUseCase, GetMerchantFlagsService getMerchantFlagsService, MerchantImageSaturationService merchantImageSaturationService) {
        return new MerchantResponseToMerchantMenuOverallInfoModelMapper(priceLevelResolver, stringResolver, natureFriendlyUseCase, getMerchantFlagsService, merchantImageSaturationService);
    }

    @Override
    public MerchantResponseToMerchantMenuOverallInfoModelMapper get() {
        // Each provider is called once per get(), left to right, in the order newInstance expects
        // its arguments.
        return newInstance(this.sourceProvider.get(), this.repositoryProvider.get(), this.settingsProvider.get(), this.telemetryProvider.get(), this.contextProvider.get());
    }
}
