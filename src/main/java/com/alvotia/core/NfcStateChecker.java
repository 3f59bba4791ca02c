/*
 * Reports through BooleanProvider whether NFC is switched on, as a three-state Boolean.
 */
package com.alvotia.core;

import android.content.Context;
import android.nfc.NfcAdapter;

public final class NfcStateChecker implements BooleanProvider {

    public final static String TAG = AlvotiaLogger.tagFor(NfcStateChecker.class);

    public NfcStateChecker(Context context) {
        AppContextHolder.init(context);
    }

    @Override
    public Boolean getValue() {

        try {

            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(AppContextHolder.getAppContext());
            // getDefaultAdapter returns null on a device without NFC, which gives false instead of
            // an exception. A result of true requires an adapter that reports isEnabled.
            return nfcAdapter != null && nfcAdapter.isEnabled();

        } catch (Exception ex){
            // null, as distinct from false, signals that the check itself threw.
            return null;
        }
    }
}
