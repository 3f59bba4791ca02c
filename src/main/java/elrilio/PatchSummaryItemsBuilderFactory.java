/*
 * Supplies PatchSummaryItemsBuilder objects that combine eight collaborators: header, deleted,
 * patch, changed and replace item mappers, a SaveComponentProvider, an OrderSummaryUiMapper and a
 * ChatWithMerchantMapper. The factory holds one provider per collaborator and resolves them all
 * inside get(), so no collaborator is requested until a builder is needed. newInstance() gives the
 * same construction path to callers that already hold all eight objects.
 */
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
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PatchSummaryItemsBuilderFactory implements Factory<PatchSummaryItemsBuilder> {

    /**
     * The numbered mapper fields differ only by their generic types. mapperProvider holds the
     * header mapper, mapperProvider2 deleted items, mapperProvider3 patch items, mapperProvider4
     * changed items and mapperProvider5 replace items.
     */
    private final Provider<HeaderItemMapper> mapperProvider;

    private final Provider<DeletedItemsMapper> mapperProvider2;

    private final Provider<PatchItemsMapper> mapperProvider3;

    private final Provider<ChangedItemsMapper> mapperProvider4;

    private final Provider<ReplaceItemsMapper> mapperProvider5;

    /**
     * Supplies the SaveComponentProvider handed to the builder as its sixth constructor argument.
     */
    private final Provider<SaveComponentProvider> providerProvider;

    private final Provider<OrderSummaryUiMapper> summaryUiMapperProvider;

    private final Provider<ChatWithMerchantMapper> chatWithMerchantMapperProvider;

    public PatchSummaryItemsBuilderFactory(Provider<HeaderItemMapper> mapperProvider,
                                           Provider<DeletedItemsMapper> mapperProvider2,
                                           Provider<PatchItemsMapper> mapperProvider3,
                                           Provider<ChangedItemsMapper> mapperProvider4,
                                           Provider<ReplaceItemsMapper> mapperProvider5,
                                           Provider<SaveComponentProvider> providerProvider,
                                           Provider<OrderSummaryUiMapper> summaryUiMapperProvider,
                                           Provider<ChatWithMerchantMapper> chatWithMerchantMapperProvider) {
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
        // All eight providers are read left to right, in constructor order, on each call, and a
        // new builder is created every time. If one provider throws, the ones before it have
        // already been read and no builder is built.
        return newInstance(mapperProvider.get(), mapperProvider2.get(), mapperProvider3.get(), mapperProvider4.get(),
                mapperProvider5.get(), providerProvider.get(), summaryUiMapperProvider.get(),
                chatWithMerchantMapperProvider.get());
    }

    public static PatchSummaryItemsBuilderFactory create(Provider<HeaderItemMapper> mapperProvider,
                                                         Provider<DeletedItemsMapper> mapperProvider2,
                                                         Provider<PatchItemsMapper> mapperProvider3,
                                                         Provider<ChangedItemsMapper> mapperProvider4,
                                                         Provider<ReplaceItemsMapper> mapperProvider5,
                                                         Provider<SaveComponentProvider> providerProvider,
                                                         Provider<OrderSummaryUiMapper> summaryUiMapperProvider,
                                                         Provider<ChatWithMerchantMapper> chatWithMerchantMapperProvider) {
        return new PatchSummaryItemsBuilderFactory(mapperProvider, mapperProvider2, mapperProvider3, mapperProvider4,
                mapperProvider5, providerProvider, summaryUiMapperProvider, chatWithMerchantMapperProvider);
    }

    /**
     * Every parameter has a distinct type, so a reordering at a call site fails to compile rather
     * than wiring the wrong mapper. The order must still match PatchSummaryItemsBuilder's
     * constructor, to which the parameters are passed positionally.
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
