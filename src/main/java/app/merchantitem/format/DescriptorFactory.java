/*
 * Builds DefaultMerchantItemButtonTextFormatter for Dagger around a GramsFormatter. get resolves
 * the provider on each call and constructs a new formatter through newInstance.
 */
package app.merchantitem.format;

import dagger.internal.Factory;

public final class DescriptorFactory implements Factory<DefaultMerchantItemButtonTextFormatter> {
    private final javax.inject.Provider<GramsFormatter> sourceProvider;

    public DescriptorFactory(javax.inject.Provider<GramsFormatter> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static DescriptorFactory create(javax.inject.Provider<GramsFormatter> sourceProvider) {
        return new DescriptorFactory(sourceProvider);
    }

    public static DefaultMerchantItemButtonTextFormatter newInstance(GramsFormatter gramsFormatter) {
        return new DefaultMerchantItemButtonTextFormatter(gramsFormatter);
    }

    @Override
    public DefaultMerchantItemButtonTextFormatter get() {
        // A new formatter per call; the GramsFormatter is shared only if its provider returns a
        // shared instance.
        return newInstance(sourceProvider.get());
    }
}
