/*
 * Builds a "sign_in" event at revision 0. Account id and method are optional and are left out of
 * the dimensions when null.
 */
package com.drabeza.faster.sdk.analytics.builders.event

class SignInEventBuilder(
    accountId: String? = null,
    method: String? = null,
) : EventBuilder(TYPE, revision = REVISION) {
    init {
        dimension(ACCOUNT_ID, accountId)
        dimension(METHOD, method)
    }

    private companion object {
        const val REVISION = 0
        const val TYPE = "sign_in"
    }
}
