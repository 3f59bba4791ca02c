// Stand-in for com.google.android.gms.wallet.CardRequirements (play-services-wallet, not served).
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;

public final class CardRequirements {
    final ArrayList<Integer> allowedCardNetworks = new ArrayList<>();

    private CardRequirements() {
    }

    public ArrayList<Integer> getAllowedCardNetworks() {
        return allowedCardNetworks;
    }

    public static Builder newBuilder() {
        return new CardRequirements().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder addAllowedCardNetworks(Collection<Integer> networks) {
            allowedCardNetworks.addAll(networks);
            return this;
        }

        public CardRequirements build() {
            return CardRequirements.this;
        }
    }
}
