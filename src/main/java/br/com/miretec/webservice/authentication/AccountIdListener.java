/*
 * Callback that is handed an account id once one is received.
 */
package br.com.miretec.webservice.authentication;

import android.support.annotation.NonNull;

public interface AccountIdListener {
    void onAccountIdReceived(@NonNull String accountId);
}
