package app.photo

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/** A span that applies the given typeface to the paint. */
class StyledTypefaceSpan(family: String?, private val typeFace: Typeface) : TypefaceSpan(family) {

  override fun updateDrawState(ds: TextPaint) {
    applyTypefaceStyle(ds, typeFace)
  }

  override fun updateMeasureState(paint: TextPaint) {
    applyTypefaceStyle(paint, typeFace)
  }

  companion object {
    /** Applies the typeface, faking bold or italic that the old style had but the typeface lacks. */
    private fun applyTypefaceStyle(paint: Paint, typeface: Typeface) {
      // A paint with no typeface counts as style 0 (normal).
      val oldStyle = paint.typeface?.style ?: 0
      // need holds the style bits the old typeface had that the new one lacks.
      val need = oldStyle and typeface.style.inv()
      if (need.and(Typeface.BOLD) != 0) {
        paint.isFakeBoldText = true
      }
      if (need.and(Typeface.ITALIC) != 0) {
        // Negative skew slants text rightward to imitate italic.
        paint.textSkewX = -0.25f
      }
      paint.typeface = typeface
    }
  }
}
