/*
 * Marker interface tying payment models to Android's Parcelable contract, adding no members.
 */
package app.payment.base

import android.os.Parcelable

interface ParcelableModel : Parcelable
