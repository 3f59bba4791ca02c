package elrilio;

import app.elrilio.ChangedItemsMapper;
import app.elrilio.ChatWithMerchantMapper;
import app.elrilio.DeletedItemsMapper;
import app.elrilio.HeaderItemMapper;
import app.elrilio.PatchItemsMapper;
import app.elrilio.PatchSummaryItemsBuilder;
import app.elrilio.ReplaceItemsMapper;
import app.elrilio.SaveComponentProvider;

import app.injection.factories.OrderSummaryUiMapper;
import y63.a_2;
import z53.e_2;

/**
 * Factory for PatchSummaryItemsBuilder, which combines eight collaborators. Constructor, create()
 * and newInstance() all take them in one fixed order that matches the builder's constructor.
 */
public final class PatchSummaryItemsBuilderFactory implements e_2<PatchSummaryItemsBuilder> {

    private final a_2<HeaderItemMapper> mapperProvider;

    /**
     * The numbered provider names do not say which mapper they hold; go by the generic type. For
     * example, mapperProvider2 supplies DeletedItemsMapper, not PatchItemsMapper.
     */
    private final a_2<DeletedItemsMapper> mapperProvider2;

    private final a_2<PatchItemsMapper> mapperProvider3;

    private final a_2<ChangedItemsMapper> mapperProvider4;

    private final a_2<ReplaceItemsMapper> mapperProvider5;

    /**
     * Supplies SaveComponentProvider. It is not a save mapper, despite sitting among the mappers.
     */
    private final a_2<SaveComponentProvider> providerProvider;

    private final a_2<OrderSummaryUiMapper> summaryUiMapperProvider;

    private final a_2<ChatWithMerchantMapper> chatWithMerchantMapperProvider;

    public PatchSummaryItemsBuilderFactory(a_2<HeaderItemMapper> mapperProvider,
                                           a_2<DeletedItemsMapper> mapperProvider2,
                                           a_2<PatchItemsMapper> mapperProvider3,
                                           a_2<ChangedItemsMapper> mapperProvider4,
                                           a_2<ReplaceItemsMapper> mapperProvider5,
                                           a_2<SaveComponentProvider> providerProvider,
                                           a_2<OrderSummaryUiMapper> summaryUiMapperProvider,
                                           a_2<ChatWithMerchantMapper> chatWithMerchantMapperProvider) {
        this.mapperProvider = mapperProvider;
        this.mapperProvider2 = mapperProvider2;
        this.mapperProvider3 = mapperProvider3;
        this.mapperProvider4 = mapperProvider4;
        this.mapperProvider5 = mapperProvider5;
        this.providerProvider = providerProvider;
        this.summaryUiMapperProvider = summaryUiMapperProvider;
        this.chatWithMerchantMapperProvider = chatWithMerchantMapperProvider;
    }

    @Override
    public PatchSummaryItemsBuilder get() {
        // Every provider is queried on each call, in parameter order, before the builder is
        // constructed. If one provider fails, no builder is created. Swapping two arguments of the
        // same type here would compile only if the types matched. The eight types are all
        // distinct, so the compiler catches a misordering.
        return newInstance(mapperProvider.get(), mapperProvider2.get(), mapperProvider3.get(), mapperProvider4.get(),
                mapperProvider5.get(), providerProvider.get(), summaryUiMapperProvider.get(),
                chatWithMerchantMapperProvider.get());
    }

    /**
     * Always returns a new factory. Unlike the no-dependency factories, there is no shared
     * instance, because each factory holds its own providers.
     */
    public static PatchSummaryItemsBuilderFactory create(a_2<HeaderItemMapper> mapperProvider,
                                                         a_2<DeletedItemsMapper> mapperProvider2,
                                                         a_2<PatchItemsMapper> mapperProvider3,
                                                         a_2<ChangedItemsMapper> mapperProvider4,
                                                         a_2<ReplaceItemsMapper> mapperProvider5,
                                                         a_2<SaveComponentProvider> providerProvider,
                                                         a_2<OrderSummaryUiMapper> summaryUiMapperProvider,
                                                         a_2<ChatWithMerchantMapper> chatWithMerchantMapperProvider) {
        return new PatchSummaryItemsBuilderFactory(mapperProvider, mapperProvider2, mapperProvider3, mapperProvider4,
                mapperProvider5, providerProvider, summaryUiMapperProvider, chatWithMerchantMapperProvider);
    }

    /**
     * Argument order must stay identical to the PatchSummaryItemsBuilder constructor.
     */
    public static PatchSummaryItemsBuilder newInstance(HeaderItemMapper mapper, DeletedItemsMapper mapper2,
                                                       PatchItemsMapper mapper3, ChangedItemsMapper mapper4,
                                                       ReplaceItemsMapper mapper5, SaveComponentProvider provider,
                                                       OrderSummaryUiMapper summaryUiMapper,
                                                       ChatWithMerchantMapper chatWithMerchantMapper) {
        return new PatchSummaryItemsBuilder(mapper, mapper2, mapper3, mapper4, mapper5, provider, summaryUiMapper,
                chatWithMerchantMapper);
    }
}
