/*
 * Interface for parcelable items that each expose a code and a name.
 */
package app.filter

import android.os.Parcelable

interface CodedNamedItem : Parcelable {
    val code: String
    val name: String
}
