package ordering.suggestions

import android.os.Parcel
import android.os.Parcelable

class SuggestionSelection(
    val selectedMode: String,
    val suggestions: List<SuggestionModel>,
    val shouldExecutePurchase: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { SuggestionModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedMode)
        parcel.writeInt(suggestions.size)
        for (suggestion in suggestions) {
            suggestion.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (shouldExecutePurchase) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuggestionSelection> {
        override fun createFromParcel(parcel: Parcel): SuggestionSelection {
            return SuggestionSelection(parcel)
        }

        override fun newArray(size: Int): Array<SuggestionSelection?> {
            return arrayOfNulls(size)
        }
    }
}
