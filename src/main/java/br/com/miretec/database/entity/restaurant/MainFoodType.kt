/*
 * A parcelable food type holding a code, a description and a name.
 */
package br.com.miretec.database.entity.restaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainFoodType(val code: String, val description: String, val name: String) : Parcelable
