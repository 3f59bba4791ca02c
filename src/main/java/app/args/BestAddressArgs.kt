/*
 * Parcelable holder, generated by @Parcelize, for one isFromSplashScreen flag.
 */
package app.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BestAddressArgs(
    val isFromSplashScreen: Boolean
) : Parcelable
