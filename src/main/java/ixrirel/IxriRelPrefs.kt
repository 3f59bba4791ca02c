/*
 * Gives access to the app-private SharedPreferences file whose name is
 * PreferenceKey.REVIEW_UPVOTE's value.
 */
package ixrirel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.ids.PreferenceKey

object IxriRelPrefs {

    fun getIxriRelPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(
            PreferenceKey.REVIEW_UPVOTE.value,
            Context.MODE_PRIVATE
        )
}
