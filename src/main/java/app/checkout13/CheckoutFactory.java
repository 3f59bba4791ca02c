/*
 * Builds ShouldShowReviewDialog for Dagger by combining four checks: the minimum interval between
 * reviews, the minimum interval between NPS evaluations, whether the current version differs from
 * the last review, and whether the NPS dialog is enabled. Each check comes from its own provider.
 * All four are resolved on every get call and passed in that fixed order through newInstance.
 */
package app.checkout13;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutFactory implements Factory<ShouldShowReviewDialog> {
    /**
     * The field names do not match what they hold. addressProvider yields
     * NpsReviewDialogEnabledUseCase, cartProvider the NPS evaluation interval,
     * checkoutAccountProvider the review interval and paymentProvider the version check.
     */
    private final Provider<NpsReviewDialogEnabledUseCase> addressProvider;
    private final Provider<MinimumIntervalBetweenNpsEvaluation> cartProvider;
    private final Provider<MinimumIntervalBetweenReviews> checkoutAccountProvider;
    private final Provider<IsCurrentVersionDifferentFromLastReview> paymentProvider;

    public CheckoutFactory(Provider<MinimumIntervalBetweenReviews> provider, Provider<MinimumIntervalBetweenNpsEvaluation> provider2, Provider<IsCurrentVersionDifferentFromLastReview> provider3, Provider<NpsReviewDialogEnabledUseCase> provider4) {
        this.checkoutAccountProvider = provider;
        this.cartProvider = provider2;
        this.paymentProvider = provider3;
        this.addressProvider = provider4;
    }

    public static CheckoutFactory create(Provider<MinimumIntervalBetweenReviews> provider, Provider<MinimumIntervalBetweenNpsEvaluation> provider2, Provider<IsCurrentVersionDifferentFromLastReview> provider3, Provider<NpsReviewDialogEnabledUseCase> provider4) {
        return new CheckoutFactory(provider, provider2, provider3, provider4);
    }

    /**
     * The fourth parameter, named authenticationType, is the NpsReviewDialogEnabledUseCase, and it
     * goes last to the constructor.
     */
    public static ShouldShowReviewDialog newInstance(MinimumIntervalBetweenReviews minimumIntervalBetweenReviews, MinimumIntervalBetweenNpsEvaluation minimumIntervalBetweenNpsEvaluation, IsCurrentVersionDifferentFromLastReview isCurrentVersionDifferentFromLastReview, NpsReviewDialogEnabledUseCase authenticationType) {
        return new ShouldShowReviewDialog(minimumIntervalBetweenReviews, minimumIntervalBetweenNpsEvaluation, isCurrentVersionDifferentFromLastReview, authenticationType);
    }

    @Override // javax.inject.Provider
    public ShouldShowReviewDialog get() {
        return newInstance(this.checkoutAccountProvider.get(), this.cartProvider.get(), this.paymentProvider.get(), this.addressProvider.get());
    }
}
