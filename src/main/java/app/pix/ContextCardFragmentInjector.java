/*
 * Static helpers that write dependencies straight into fields of a ContextCardFragment: one sets
 * its campaign config service and the other its waiting payment navigator. Neither checks its
 * value, so null is stored as given.
 */
package app.pix;

import br.com.miretec.checkout.presentation.contextcard.ContextCardFragment;

import campaign.config.CampaignConfig;

import waiting.payment.navigation.WaitingPaymentNavigation;

/**
 * Injects fields of {@link ContextCardFragment}.
 */
public final class ContextCardFragmentInjector {

    public static void injectPresenter(final ContextCardFragment target, final CampaignConfig value) {
        target.campaignConfigService = value;
    }

    public static void injectTracker(final ContextCardFragment target, final WaitingPaymentNavigation value) {
        target.waitingPaymentNavigator = value;
    }
}
