/*
 * Writes IdentityProvider's store and client fields directly, so those fields must be visible
 * within app.wiring2. ServiceFactory.get() calls both setters after constructing the instance.
 */
package app.wiring2;

import campaign.config.CampaignConfig;
import order.details.di.AuthenticationType;

public final class ServiceInjector {
    public static void setStore(IdentityProvider identityProvider, CampaignConfig campaignConfig) {
        identityProvider.store = campaignConfig;
    }

    public static void setClient(IdentityProvider identityProvider, AuthenticationType authenticationType) {
        identityProvider.client = authenticationType;
    }
}
