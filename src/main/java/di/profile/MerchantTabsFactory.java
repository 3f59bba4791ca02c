package di.profile;

import br.com.miretec.merchant.profile.about.view.MerchantAboutFragment;
import br.com.miretec.merchant.profile.openinghours.view.MerchantOpeningHoursFragment;
import br.com.miretec.merchant.profile.payment.view.MerchantPaymentsFragment;

import reputation.ReputationProfileNavigator;
import y63.a_2;

/**
 * Makes MerchantProfileTabItemsFactory, handing over the three fragment providers themselves so
 * the product can create fragments later and more than once.
 */
public final class MerchantTabsFactory implements z53.e_2<MerchantProfileTabItemsFactory> {
    private final a_2<MerchantAboutFragment> aboutProvider;
    private final a_2<MerchantOpeningHoursFragment> openingHoursProvider;
    private final a_2<MerchantPaymentsFragment> paymentProvider;
    private final a_2<ReputationProfileNavigator> reputationNavigator;

    public MerchantTabsFactory(a_2<MerchantAboutFragment> provider, a_2<MerchantOpeningHoursFragment> provider2, a_2<MerchantPaymentsFragment> provider3, a_2<ReputationProfileNavigator> provider4) {
        this.aboutProvider = provider;
        this.openingHoursProvider = provider2;
        this.paymentProvider = provider3;
        this.reputationNavigator = provider4;
    }

    public static MerchantTabsFactory create(a_2<MerchantAboutFragment> provider, a_2<MerchantOpeningHoursFragment> provider2, a_2<MerchantPaymentsFragment> provider3, a_2<ReputationProfileNavigator> provider4) {
        return new MerchantTabsFactory(provider, provider2, provider3, provider4);
    }

    /**
     * The fragment arguments stay providers while the navigator is passed as a resolved instance.
     */
    public static MerchantProfileTabItemsFactory newInstance(a_2<MerchantAboutFragment> provider, a_2<MerchantOpeningHoursFragment> provider2, a_2<MerchantPaymentsFragment> provider3, ReputationProfileNavigator reputationNavigator) {
        return new MerchantProfileTabItemsFactory(provider, provider2, provider3, reputationNavigator);
    }

    @Override
    public MerchantProfileTabItemsFactory get() {
        // Only reputationNavigator is resolved here; the fragment providers are passed through
        // without calling get().
        return newInstance(this.aboutProvider, this.openingHoursProvider, this.paymentProvider, this.reputationNavigator.get());
    }
}
