/*
 * Dagger factory with no dependencies for MerchantVoucherEligibility. The factory itself is a
 * lazily created single instance held in InstanceHolder, while each get() returns a newly
 * constructed MerchantVoucherEligibility.
 */
package garrevio;

import dagger.internal.Factory;

public final class OnboardingStepFactory implements Factory<MerchantVoucherEligibility> {
    private static final class InstanceHolder {
        static final OnboardingStepFactory INSTANCE = new OnboardingStepFactory();
    }

    public static OnboardingStepFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MerchantVoucherEligibility provide() {
        return new MerchantVoucherEligibility();
    }

    @Override
    public MerchantVoucherEligibility get() {
        return provide();
    }
}
