/*
 * Holds the survey screen's data: ids, dialogs, question, button and title texts, optional images
 * and optional extra input, all sent between Android components as a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so any field added
 * or moved must change both together. Nullable parts are preceded by an int flag, 0 for null and 1
 * for present, which the reader checks first.
 */
package survey.ui

import android.os.Parcel
import android.os.Parcelable

data class AlteTecUIModel(
    val id: String,
    val dialog: GenericDialog,
    val successDialog: GenericSuccessDialog,
    val surveyQuestion: String,
    val submitButtonTitle: String,
    val screenTitle: String,
    val surveyImages: List<AlteTecImage>?,
    val additionalInput: GenericAdditionalInput?
): Parcelable {

    /**
     * Generics are erased, so the list cast below does not inspect the elements; this annotation
     * silences the compiler warning about it.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(AlteTecUIModel::class.java.classLoader)!!,
        GenericSuccessDialog.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            // Only reached when the flag was 1; the next int is the element count written by
            // writeToParcel.
            val size = parcel.readInt()
            // Entries are kept as read, null ones included.
            val list = ArrayList<AlteTecImage?>(size)
            for (i in 0 until size) {
                val result = parcel.readParcelable<AlteTecImage?>(
                    AlteTecUIModel::class.java.classLoader
                )
                list.add(result)
            }
            list as List<AlteTecImage>
        },
        if(0 != parcel.readInt()) GenericAdditionalInput.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * With two images the image section is 1, 2, image, image; with no list it is a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(dialog, flags)
        // Written inline without a class name, unlike dialog, so the reader must call
        // GenericSuccessDialog.CREATOR directly.
        successDialog.writeToParcel(parcel, flags)
        parcel.writeString(surveyQuestion)
        parcel.writeString(submitButtonTitle)
        parcel.writeString(screenTitle)
        if (surveyImages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surveyImages.size)
            surveyImages.forEach { parcel.writeParcelable(it, flags) }
        }
        // Flag 1 is followed by the input's own fields, read back through
        // GenericAdditionalInput.CREATOR.
        if(additionalInput == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalInput.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through the static field named CREATOR, which this
     * named companion provides.
     */
    companion object CREATOR : Parcelable.Creator<AlteTecUIModel> {
        override fun createFromParcel(parcel: Parcel): AlteTecUIModel {
            return AlteTecUIModel(parcel)
        }

        override fun newArray(size: Int): Array<AlteTecUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
