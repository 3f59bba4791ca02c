/*
 * Describes the text of app dialogs as string resource ids, with one sealed subtype per kind of
 * dialog. Every subtype carries title, description, positive and negative ids; the countdown one
 * adds a deadline and the finished one adds a summary id and value. Three subtypes implement
 * Parcelable by hand: writeToParcel writes fields in a fixed order and the CREATOR companion reads
 * them back in that same order, so the two must change together. The loading and finished subtypes
 * are plain classes with hand-written equals, hashCode and toString over all their constructor
 * fields.
 */
package app.dialog.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import java.util.Date

sealed class DialogInputData {
    @get:StringRes
    abstract val titleRes: Int
    @get:StringRes
    abstract val descriptionRes: Int
    @get:StringRes
    abstract val positiveRes: Int
    @get:StringRes
    abstract val negativeRes: Int

    /**
     * The timeout defaults to the moment of construction, so a dialog built without one starts
     * with about zero remaining time.
     */
    data class CountdownDialogInputData(
        @StringRes
        override val titleRes: Int,
        @StringRes
        override val descriptionRes: Int,
        @StringRes
        override val positiveRes: Int,
        @StringRes
        override val negativeRes: Int,
        val timeoutDate: Date = Date()
    ) : DialogInputData(), Parcelable {

        /**
         * Computed once when the object is built and never refreshed, so it changes only when the
         * object is recreated; it is negative once timeoutDate has passed. A parcel round trip
         * recomputes it at read time, e.g. a deadline 5000 ms ahead that is read back 2000 ms
         * later gives 3000. Because it is declared in the body, it is left out of the data class
         * equals, hashCode and toString.
         */
        val remainingMillis: Long = timeoutDate.time - System.currentTimeMillis()

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(titleRes)
                writeInt(descriptionRes)
                writeInt(positiveRes)
                writeInt(negativeRes)
                // The Date goes in as a Serializable and is read back with a cast to Date in
                // createFromParcel.
                writeSerializable(timeoutDate)
            }
        }

        /**
         * Named CREATOR so the companion shows up as the static CREATOR field that the Parcelable
         * machinery looks up when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<CountdownDialogInputData> {

            override fun createFromParcel(parcel: Parcel): CountdownDialogInputData {
                return CountdownDialogInputData(
                    titleRes = parcel.readInt(),
                    descriptionRes = parcel.readInt(),
                    positiveRes = parcel.readInt(),
                    negativeRes = parcel.readInt(),
                    timeoutDate = parcel.readSerializable() as Date
                )
            }

            override fun newArray(size: Int): Array<CountdownDialogInputData?> = arrayOfNulls(size)
        }
    }

    /**
     * Same four ids as a data class, but not Parcelable, so it cannot be put into a Bundle or
     * Intent as a parcelable.
     */
    data class DefaultDialogValues(
        @StringRes
        override val titleRes: Int,
        @StringRes
        override val descriptionRes: Int,
        @StringRes
        override val positiveRes: Int,
        @StringRes
        override val negativeRes: Int
    ) : DialogInputData()

    class LoadingDialogInputData(
        @StringRes
        override val titleRes: Int,
        @StringRes
        override val descriptionRes: Int,
        @StringRes
        override val positiveRes: Int,
        @StringRes
        override val negativeRes: Int
    ) : DialogInputData(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(titleRes)
            dest.writeInt(descriptionRes)
            dest.writeInt(positiveRes)
            dest.writeInt(negativeRes)
        }

        //region EQUALS/HASHCODE

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadingDialogInputData) return false

            if (titleRes != other.titleRes) return false
            if (descriptionRes != other.descriptionRes) return false
            if (positiveRes != other.positiveRes) return false
            if (negativeRes != other.negativeRes) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the ids in field order with the multiplier 31, and Int arithmetic wraps on
            // overflow; ids 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
            var result = titleRes
            result = 31 * result + descriptionRes
            result = 31 * result + positiveRes
            result = 31 * result + negativeRes
            return result
        }

        //endregion

        override fun toString(): String =
            "LoadingDialogInputData(titleRes=$titleRes, descriptionRes=$descriptionRes, positiveRes=$positiveRes, negativeRes=$negativeRes)"

        companion object CREATOR : Parcelable.Creator<LoadingDialogInputData> {

            /**
             * Reads the four ints in the order writeToParcel wrote them.
             */
            override fun createFromParcel(parcel: Parcel): LoadingDialogInputData =
                LoadingDialogInputData(
                    titleRes = parcel.readInt(),
                    descriptionRes = parcel.readInt(),
                    positiveRes = parcel.readInt(),
                    negativeRes = parcel.readInt()
                )

            override fun newArray(size: Int): Array<LoadingDialogInputData?> = arrayOfNulls(size)
        }
    }

    class FinishedDialogInputData(
        @StringRes
        override val titleRes: Int,
        @StringRes
        override val descriptionRes: Int,
        @StringRes
        override val positiveRes: Int,
        @StringRes
        override val negativeRes: Int,
        @StringRes
        val summaryTextRes: Int,
        val summaryValue: String
    ) : DialogInputData(), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The order here, four ids, then summaryTextRes, then summaryValue, is the order
         * createFromParcel reads back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(titleRes)
            dest.writeInt(descriptionRes)
            dest.writeInt(positiveRes)
            dest.writeInt(negativeRes)
            dest.writeInt(summaryTextRes)
            dest.writeString(summaryValue)
        }

        //region EQUALS/HASHCODE

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FinishedDialogInputData) return false

            if (titleRes != other.titleRes) return false
            if (descriptionRes != other.descriptionRes) return false
            if (positiveRes != other.positiveRes) return false
            if (negativeRes != other.negativeRes) return false
            if (summaryTextRes != other.summaryTextRes) return false
            // String content comparison, so equal texts held by different instances still match.
            if (summaryValue != other.summaryValue) return false

            return true
        }

        override fun hashCode(): Int {
            var result = titleRes
            result = 31 * result + descriptionRes
            result = 31 * result + positiveRes
            result = 31 * result + negativeRes
            result = 31 * result + summaryTextRes
            result = 31 * result + summaryValue.hashCode()
            return result
        }

        //endregion

        override fun toString(): String {
            return "FinishedDialogInputData(titleRes=$titleRes, descriptionRes=$descriptionRes, positiveRes=$positiveRes, negativeRes=$negativeRes, summaryTextRes=$summaryTextRes, summaryValue=$summaryValue)"
        }

        companion object CREATOR : Parcelable.Creator<FinishedDialogInputData> {

            /**
             * readString is typed nullable; writeToParcel always writes the non-null summaryValue,
             * so the !! holds for parcels written by this class.
             */
            override fun createFromParcel(parcel: Parcel): FinishedDialogInputData =
                FinishedDialogInputData(
                    titleRes = parcel.readInt(),
                    descriptionRes = parcel.readInt(),
                    positiveRes = parcel.readInt(),
                    negativeRes = parcel.readInt(),
                    summaryTextRes = parcel.readInt(),
                    summaryValue = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<FinishedDialogInputData?> = arrayOfNulls(size)
        }
    }
}
