package app.dralafen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the merchant id survives dialog recreation and process restore.
 */
@Parcelize
data class DralaFenDialogArgs(val merchantId: String) : Parcelable
