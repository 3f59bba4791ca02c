/*
 * Dims the whole view, then erases a centred 255dp square to fully transparent, leaving a clear
 * window in the overlay.
 */
package com.evvedex.movilepaysdk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.elvirel.ColorRes
import com.evvedex.movilepaysdk.toolkit.extensions.dpToPixels

class QRCodeScannerOverlayView : View {

	private lateinit var paint: Paint
	private lateinit var xfermode: PorterDuffXfermode

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		initOverlay()
	}

	private fun initOverlay() {
		// Drawing in a software layer lets the CLEAR mode erase only this view's own fill.
		setLayerType(LAYER_TYPE_SOFTWARE, null)
		paint = Paint(Paint.ANTI_ALIAS_FLAG)
		xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		// The reset removes the xfermode left from the previous draw, so the background fill
		// paints normally.
		paint.reset()
		paint.color = ContextCompat.getColor(context, ColorRes.scanner_overlay_background)
		paint.style = Paint.Style.FILL
		canvas.drawPaint(paint)
		paint.xfermode = xfermode

		val frameWidth = dpToPixels(255F).toInt()
		val frameHeight = dpToPixels(255F).toInt()
		// Integer halves: in a 1080px-wide view at 3x density, 765/2 is 382, so left is 158 and
		// right is 922.
		val left = width / 2 - frameWidth / 2
		val top = height / 2 - frameHeight / 2
		val right = width / 2 + frameWidth / 2
		val bottom = height / 2 + frameHeight / 2
		canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
	}
}
