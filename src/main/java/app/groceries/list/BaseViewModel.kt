package app.groceries.list

import android.os.Parcelable
import shoppinglist.navigation2.AccessPoint2

/**
 * Arguments shared by the grocery search screens: the merchant, the category it opens on and the
 * state of the store when the search was opened. Each screen's subclass writes them to its parcel.
 */
abstract class BaseViewModel : Parcelable {
    abstract val uuid: String
    abstract val categoryUuid: String?
    abstract val categoryName: String?
    abstract val awareClosedButSchedulable: Boolean
    abstract val acceptedTooFarLocation: Boolean
    abstract val tooFarLocation: Boolean
    abstract val accessPoint: AccessPoint2
    abstract val isLanviTo: Boolean
}
