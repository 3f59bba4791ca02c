package br.com.miretec.database.entity.restaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The ifoodClub info defaults to null when it is not supplied.
 */
@Parcelize
data class MerchantMetadataEntity(val ifoodClub: GarroRexInfoEntity? = null) : Parcelable
