/*
 * Parcelable survey input: allowed scores, selectable options, an optional free-text field and a
 * required flag. writeToParcel lays these out as a flat sequence. GenericInputCreator reads them
 * back field by field in the same order, handing options and the manual input to their own
 * creators.
 */
package survey.ui

import android.os.Parcel
import android.os.Parcelable

data class GenericInput(
    val scoreRange: List<Int>,
    val options: List<GenericInputOption>,
    val manualInput: GenericManualInput?,
    val isInputRequired: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Layout: score count, scores, option count, options, presence flag, manual input if present,
     * required flag. For example, scores [1, 2], no options, no manual input and required give the
     * ints 2, 1, 2, 0, 0, 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(scoreRange.size)
        for (number in scoreRange) out.writeInt(number)
        out.writeInt(options.size)
        for (option in options) option.writeToParcel(out, flags)
        manualInput.let {
            when (it) {
                // 0 marks an absent manual input, so the reader knows not to expect its fields.
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        // Booleans are stored as 1 or 0.
        out.writeInt(if (isInputRequired) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = GenericInputCreator()
    }

    class GenericInputCreator : Parcelable.Creator<GenericInput> {
        override fun createFromParcel(source: Parcel): GenericInput {
            val scoreRangeSize = source.readInt()
            val scoreRange = mutableListOf<Int>().apply {
                repeat(scoreRangeSize) { this += source.readInt() }
            }
            val optionsSize = source.readInt()
            val options = mutableListOf<GenericInputOption>().apply {
                repeat(optionsSize) { this += GenericInputOption.CREATOR.createFromParcel(source) }
            }
            val manualInput = source.run {
                // Any non-zero flag means the manual-input fields follow.
                when (readInt()) {
                    0 -> null
                    else -> GenericManualInput.CREATOR.createFromParcel(source)
                }
            }
            // Any non-zero value reads as true.
            val isInputRequired = source.readInt() != 0
            return GenericInput(scoreRange, options, manualInput, isInputRequired)
        }

        override fun newArray(size: Int) = arrayOfNulls<GenericInput>(size)
    }
}
