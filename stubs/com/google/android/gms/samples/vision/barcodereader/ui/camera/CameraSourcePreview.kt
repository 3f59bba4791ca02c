// Stand-in for the mobile-vision barcode scanner library's CameraSourcePreview (library not served): the view the camera frames are drawn in.
package com.google.android.gms.samples.vision.barcodereader.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraSourcePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
