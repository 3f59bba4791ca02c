/*
 * Bundles a theme screen's toolbar title, screen title and theme list so they can pass through a
 * Parcel. The themes are written as a count followed by each item's own fields. createFromParcel
 * reads the same count back and rebuilds the list in order.
 */
package ifood.card.ui

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class CardThemesModel constructor(
    val toolbarTitle: String,
    val screenTitle: String,
    val themes: List<CardThemeItemModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(toolbarTitle)
        writeString(screenTitle)
        writeInt(themes.size)
        themes.forEach {
            it.writeToParcel(parcel, flags)
        }
        Unit
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "DralaTecThemesUIModel(toolbarTitle=" + toolbarTitle + ", screenTitle=" + screenTitle +
            ", themes=" + themes + ")"

    companion object CREATOR : Parcelable.Creator<CardThemesModel> {
        override fun createFromParcel(parcel: Parcel): CardThemesModel {
            return CardThemesModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<CardThemeItemModel>(size).apply {
                        repeat(size) {
                            // Items are read inline from the same parcel with no per-item marker,
                            // which matches how writeToParcel wrote them.
                            add(CardThemeItemModel.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CardThemesModel?> {
            return arrayOfNulls(size)
        }
    }
}
