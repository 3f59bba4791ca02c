/*
 * Dagger factory for MerchantMapperImpl, which needs a schedule source, a merchant flags service
 * and a DeliveryMethodMapper. The constructor and create only store the three providers. get
 * queries each one once, in declaration order, and newInstance passes the results by position to
 * the MerchantMapperImpl constructor, so each get yields a new mapper.
 */
package app.merchant.mapper;

import app.merchant.schedule.MerchantScheduleSource;

import delivery.schedule.mapping.GetMerchantFlagsService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripleDependencyFactory implements Factory<MerchantMapperImpl> {
    private final Provider<MerchantScheduleSource> firstProvider;

    private final Provider<GetMerchantFlagsService> secondProvider;

    /**
     * Typed by the DeliveryMethodMapper interface, so the mapper receives whatever implementation
     * the graph binds to that type.
     */
    private final Provider<DeliveryMethodMapper> thirdProvider;

    public TripleDependencyFactory(Provider<MerchantScheduleSource> firstProvider,
            Provider<GetMerchantFlagsService> secondProvider,
            Provider<DeliveryMethodMapper> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static TripleDependencyFactory create(Provider<MerchantScheduleSource> firstProvider,
            Provider<GetMerchantFlagsService> secondProvider,
            Provider<DeliveryMethodMapper> thirdProvider) {
        return new TripleDependencyFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static MerchantMapperImpl newInstance(MerchantScheduleSource firstProvider,
            GetMerchantFlagsService secondProvider, DeliveryMethodMapper thirdProvider) {
        return new MerchantMapperImpl(firstProvider, secondProvider, thirdProvider);
    }

    @Override
    public MerchantMapperImpl get() {
        // Creates a new mapper per call; its dependencies are shared only if their providers
        // return shared objects.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
