// Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet, not served).
// Read back from a result intent as its JSON form; card info and token are taken from that JSON.
package com.google.android.gms.wallet;

import android.content.Intent;

import org.json.JSONObject;

public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }

    public CardInfo getCardInfo() {
        JSONObject info = methodData().optJSONObject("info");
        if (info == null) {
            return null;
        }
        return new CardInfo(info.optString("cardDetails", null), info.optString("cardNetwork", null));
    }

    public PaymentMethodToken getPaymentMethodToken() {
        JSONObject tokenization = methodData().optJSONObject("tokenizationData");
        if (tokenization == null) {
            return null;
        }
        return new PaymentMethodToken(tokenization.optString("token", null));
    }

    private JSONObject methodData() {
        try {
            JSONObject methodData = new JSONObject(json).optJSONObject("paymentMethodData");
            return methodData == null ? new JSONObject() : methodData;
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }
}
