package app.merchantitem.format;

import z53.e_2;

/**
 * Builds DefaultMerchantItemButtonTextFormatter around a GramsFormatter taken from the provider.
 */
public final class DescriptorFactory implements e_2<DefaultMerchantItemButtonTextFormatter> {
    private final y63.a_2<GramsFormatter> sourceProvider;

    public DescriptorFactory(y63.a_2<GramsFormatter> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static DescriptorFactory create(y63.a_2<GramsFormatter> sourceProvider) {
        return new DescriptorFactory(sourceProvider);
    }

    /**
     * No caching: each call wraps the given GramsFormatter in a new button text formatter.
     */
    public static DefaultMerchantItemButtonTextFormatter newInstance(GramsFormatter gramsFormatter) {
        return new DefaultMerchantItemButtonTextFormatter(gramsFormatter);
    }

    @Override
    public DefaultMerchantItemButtonTextFormatter get() {
        return newInstance(sourceProvider.get());
    }
}
