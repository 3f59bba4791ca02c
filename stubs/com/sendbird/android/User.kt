// Stand-in for com.sendbird.android.User (Sendbird chat SDK, not served): a connected user and its id.
package com.sendbird.android

open class User(private val userId: String) {
    /** getUserId. */
    fun d(): String = userId
}
