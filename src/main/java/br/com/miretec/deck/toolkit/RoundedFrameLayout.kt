package br.com.miretec.deck.toolkit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.support.annotation.DimenRes
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import br.com.miretec.deck.R

/**
 * A view that clips its content based on a path defined by it's size and a corner radius.
 * The corner's radius is set by using the attribute [R.styleable.RoundedFrameLayout_rfl_cornerRadius] at your layout.
 */
open class RoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A plain rounded rectangle, used as the clip region.
     */
    private val path: Path

    internal var cornerRadius: Float = 0F
        set(value) {
            field = value
            path.reset()
            // Uses the current size; during init this is 0 by 0, and onSizeChanged rebuilds the
            // path later.
            path.addRoundRect(RectF(0F, 0F, width.toFloat(), height.toFloat()), field, field, Path.Direction.CW)
            path.close()
            invalidate()
        }

    init {
        // Below API 18 the view uses a software layer for path clipping.
        if (Build.VERSION.SDK_INT < 18) {
            // From API 18 the hardware layer is kept.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        // Must be assigned before cornerRadius is set below, because its setter writes into this
        // path.
        path = Path()

        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedFrameLayout,
            defStyleAttr,
            0
        )

        // Defaults to 0, which leaves the content unclipped at the corners.
        cornerRadius = styledAttrs.getDimension(
            R.styleable.RoundedFrameLayout_rfl_cornerRadius,
            0F
        )

        styledAttrs.recycle()

        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setCornerRadius(@DimenRes resId: Int) {
        cornerRadius = resources.getDimension(resId)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        path.reset()
        // Must build the same shape as the cornerRadius setter, now with the real width and
        // height.
        path.addRoundRect(RectF(0F, 0F, width.toFloat(), height.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        path.close()
    }

    /**
     * We override draw to clip the path we defined at [onSizeChanged], which
     * is a rounded rectangle.
     */
    override fun draw(canvas: Canvas?) {
        // The clip is scoped by this save and the restore after drawing, so it does not outlive
        // this draw.
        canvas?.save()
        canvas?.clipPath(path)
        // Give super a hand to actually render what we want.
        super.draw(canvas)
        canvas?.restore()
    }


}
