/*
 * Darkens the whole view with a translucent colour except for a rounded cutout over a target view.
 * focusOn() stores the target with an inset larger than the target itself. Each onDraw() reduces
 * that inset and asks for a redraw after 1 ms, so the cutout opens from the target's centre out to
 * its full bounds.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import br.com.miretec.R

class ImageFocusView : ImageView {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  private val path = Path()
  private var target: View? = null
  private var widthDelay: Int = 0
  private var heightDelay: Int = 0

  fun focusOn(view: View) {
    target = view
    // For a 200 px wide target this gives 200 + 10 = 210; onDraw then subtracts 16 per frame and
    // reaches -14 after 14 frames.
    widthDelay = view.width + view.width * 5 / 100
    heightDelay = view.height + view.height * 5 / 100
    postInvalidate()
  }

  override fun onDraw(canvas: Canvas) {
    target?.let { v ->
      val targetRect = getTargetRect(v)

      path.reset()
      path.addRoundRect(targetRect,
          6f,
          6f,
          Path.Direction.CW)
      // The inverse fill makes the clip cover everything outside the rounded rect, so the tint and
      // the image are drawn only around the cutout.
      path.fillType = Path.FillType.INVERSE_EVEN_ODD
      canvas.clipPath(path)

      // Shrink the highlight step by step until it fits the target, then stop redrawing
      widthDelay -= if (widthDelay > 0) v.width * 8 / 100 else 0
      heightDelay -= if (heightDelay > 0) v.height * 8 / 100 else 0
      if (widthDelay <= 0 && heightDelay <= 0) {
        // Once both values reach zero or less they are reset to zero, so later draws keep the
        // cutout at the target size.
        widthDelay = 0
        heightDelay = 0
      } else
        postInvalidateDelayed(1)
    }
    canvas.drawColor(
        ContextCompat.getColor(context, R.color.black_transparent)
    )
    super.onDraw(canvas)
  }

  /**
   * Each side is inset by half the current delay, so while the delay is larger than the target the
   * rect is empty; the status bar height is subtracted from the window y.
   */
  private fun getTargetRect(view: View): RectF {
    val location = intArrayOf(0, 0)
    val offset = statusBarHeight.toFloat()
    view.getLocationInWindow(location)
    return RectF(
        location[0] + delayedWidth.div(2).toFloat(),
        location[1] - offset + delayedHeight.div(2).toFloat(),
        location[0] + view.width - delayedWidth.div(2).toFloat(),
        location[1] + view.height - offset - delayedHeight.div(2).toFloat()
    )
  }

  val statusBarHeight: Int
    get() {
      val resourceId = resources.getIdentifier("status_bar_height",
          "dimen",
          "android")

      return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
      } else 0
    }

  private val delayedWidth: Int
    get() = widthDelay

  private val delayedHeight: Int
    get() = heightDelay

}
