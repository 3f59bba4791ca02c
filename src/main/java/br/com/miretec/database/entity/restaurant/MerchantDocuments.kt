package br.com.miretec.database.entity.restaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The cnpj document is optional and may be null.
 */
@Parcelize
data class MerchantDocuments(val cnpj: MerchantDocument?) : Parcelable
