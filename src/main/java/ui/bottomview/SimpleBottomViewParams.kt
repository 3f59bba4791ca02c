/*
 * Holds resource IDs for a bottom view: one drawable, a title and a description, plus positive and
 * negative button texts that may be null.
 */
package ui.bottomview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SimpleBottomViewParams constructor(@DrawableRes val image: Int,
                                              @StringRes val title: Int,
                                              @StringRes val description: Int,
                                              @StringRes val positiveButtonText: Int?,
                                              @StringRes val negativeButtonText: Int?)
