/*
 * Parcelable question with a list of GenericInput answers. The list is written as a count followed
 * by each item's own fields, with no per-item class names. createFromParcel must therefore read
 * the count and rebuild exactly that many items with GenericInput.CREATOR.
 */
package survey.ui

import android.os.Parcel
import android.os.Parcelable

data class GenericAdditionalInput(
    val question: String,
    val inputs: List<GenericInput>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(question)
        out.writeInt(inputs.size)
        // Items are written inline; an empty list writes only the count 0.
        for (item in inputs) item.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = GenericAdditionalInputCreator()
    }

    class GenericAdditionalInputCreator : Parcelable.Creator<GenericAdditionalInput> {
        override fun createFromParcel(source: Parcel): GenericAdditionalInput {
            val question = source.readString()!!
            val inputsSize = source.readInt()
            val inputs = mutableListOf<GenericInput>().apply {
                // Each call consumes exactly one item's fields, which keeps the parcel position
                // aligned for the next item.
                repeat(inputsSize) { this += GenericInput.CREATOR.createFromParcel(source) }
            }
            return GenericAdditionalInput(question, inputs)
        }

        override fun newArray(size: Int) = arrayOfNulls<GenericAdditionalInput>(size)
    }
}
