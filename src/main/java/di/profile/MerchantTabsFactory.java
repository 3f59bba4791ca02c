/*
 * Dagger factory for MerchantProfileTabItemsFactory. The three fragment dependencies are passed on
 * as Providers rather than resolved, so the built object decides when, and how often, to obtain
 * each fragment. The ReputationProfileNavigator, by contrast, is resolved once per get call. Each
 * get builds a new instance through newInstance.
 */
package di.profile;

import br.com.miretec.merchant.profile.about.view.MerchantAboutFragment;
import br.com.miretec.merchant.profile.openinghours.view.MerchantOpeningHoursFragment;
import br.com.miretec.merchant.profile.payment.view.MerchantPaymentsFragment;

import reputation.ReputationProfileNavigator;
import javax.inject.Provider;

public final class MerchantTabsFactory implements dagger.internal.Factory<MerchantProfileTabItemsFactory> {
    private final Provider<MerchantAboutFragment> aboutProvider;
    private final Provider<MerchantOpeningHoursFragment> openingHoursProvider;
    private final Provider<MerchantPaymentsFragment> paymentProvider;
    private final Provider<ReputationProfileNavigator> reputationNavigator;

    public MerchantTabsFactory(Provider<MerchantAboutFragment> provider, Provider<MerchantOpeningHoursFragment> provider2, Provider<MerchantPaymentsFragment> provider3, Provider<ReputationProfileNavigator> provider4) {
        this.aboutProvider = provider;
        this.openingHoursProvider = provider2;
        this.paymentProvider = provider3;
        this.reputationNavigator = provider4;
    }

    public static MerchantTabsFactory create(Provider<MerchantAboutFragment> provider, Provider<MerchantOpeningHoursFragment> provider2, Provider<MerchantPaymentsFragment> provider3, Provider<ReputationProfileNavigator> provider4) {
        return new MerchantTabsFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Takes the fragment Providers themselves, unlike the navigator, which arrives already
     * resolved.
     */
    public static MerchantProfileTabItemsFactory newInstance(Provider<MerchantAboutFragment> provider, Provider<MerchantOpeningHoursFragment> provider2, Provider<MerchantPaymentsFragment> provider3, ReputationProfileNavigator reputationNavigator) {
        return new MerchantProfileTabItemsFactory(provider, provider2, provider3, reputationNavigator);
    }

    @Override
    public MerchantProfileTabItemsFactory get() {
        // Only reputationNavigator.get() runs here, so this call creates no fragment.
        return newInstance(this.aboutProvider, this.openingHoursProvider, this.paymentProvider, this.reputationNavigator.get());
    }
}
