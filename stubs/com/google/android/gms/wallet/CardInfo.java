// Stand-in for com.google.android.gms.wallet.CardInfo (play-services-wallet, not served).
package com.google.android.gms.wallet;

public final class CardInfo {
    private final String cardDetails;
    private final String cardNetwork;

    CardInfo(String cardDetails, String cardNetwork) {
        this.cardDetails = cardDetails;
        this.cardNetwork = cardNetwork;
    }

    public String getCardDetails() {
        return cardDetails;
    }

    public String getCardNetwork() {
        return cardNetwork;
    }
}
