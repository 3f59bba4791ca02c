/*
 * Creates ReOrderEligibilityChecker objects for Dagger from a ReorderConfig provider. get resolves
 * the config and passes it to newInstance.
 */
package reorder;

import app.reorder.config.ReorderConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<ReOrderEligibilityChecker> {
    private final Provider<ReorderConfig> wrapperProvider;

    public PresenterFactory(Provider<ReorderConfig> provider2) {
        this.wrapperProvider = provider2;
    }

    public static PresenterFactory create(Provider<ReorderConfig> provider2) {
        return new PresenterFactory(provider2);
    }

    public static ReOrderEligibilityChecker newInstance(ReorderConfig reorderConfig) {
        return new ReOrderEligibilityChecker(reorderConfig);
    }

    @Override
    public ReOrderEligibilityChecker get() {
        // A fresh checker is built on each call. Any sharing of ReorderConfig comes from the
        // provider.
        return newInstance(this.wrapperProvider.get());
    }
}
