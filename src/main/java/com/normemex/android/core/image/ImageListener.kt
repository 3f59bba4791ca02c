/*
 * Callback for a finished view load; the bitmap may be null.
 */
package com.normemex.android.core.image

import android.graphics.Bitmap

interface ImageListener {
    fun loaded(bitmap: Bitmap?)
}
