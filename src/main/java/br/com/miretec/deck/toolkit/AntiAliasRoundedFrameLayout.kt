package br.com.miretec.deck.toolkit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.support.annotation.DimenRes
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import br.com.miretec.deck.R

/**
 * Rounds its corners by painting the area outside a rounded rectangle with DST_OUT after drawing,
 * instead of clipping, so the corner edges can be anti-aliased.
 */
open class AntiAliasRoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint: Paint

    private val path: Path

    internal var cornerRadius: Float = 0F
        set(value) {
            field = value
            path.reset()
            // The inverse fill makes the path cover everything outside the rounded rectangle,
            // which is the area to erase.
            path.fillType = Path.FillType.INVERSE_EVEN_ODD
            // Uses the current size, so a radius set before layout gives an empty rectangle until
            // onSizeChanged rebuilds the path.
            path.addRoundRect(RectF(0F, 0F, width.toFloat(), height.toFloat()), field, field, Path.Direction.CW)
            path.close()
            invalidate()
        }

    init {
        // The view always renders in a software layer, where the inverse-filled path is drawn.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // With FILL, everything outside the rounded rectangle (the inverted path) gets painted.
            style = Paint.Style.FILL
            // Any opaque color works here, since DST_OUT only uses the source alpha.
            color = Color.BLACK
            // Draws the rounded corner, removing the view background there.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }

        // Must be assigned before cornerRadius is set below, because its setter writes into this
        // path.
        path = Path()

        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.AntiAliasRoundedFrameLayout,
            defStyleAttr,
            0
        )

        // Defaults to 0, which gives square corners.
        cornerRadius = styledAttrs.getDimension(
            R.styleable.AntiAliasRoundedFrameLayout_aarfl_cornerRadius,
            0F
        )

        styledAttrs.recycle()

        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Always forces the software layer type, whatever type is requested.
     */
    final override fun setLayerType(layerType: Int, paint: Paint?) =
        super.setLayerType(View.LAYER_TYPE_SOFTWARE, paint)

    /**
     * The background is always forced to TRANSPARENT; any background should be given by the parent.
     */
    final override fun setBackgroundColor(color: Int) {
        // DST_OUT erases whatever is under the corners, so a background here would be cut along
        // with the content.
        super.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setCornerRadius(@DimenRes resId: Int) {
        cornerRadius = resources.getDimension(resId)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Rebuilds the same inverse path as the cornerRadius setter, now with the final size; the
        // two must stay in step.
        path.reset()
        path.fillType = Path.FillType.INVERSE_EVEN_ODD
        path.addRoundRect(RectF(0F, 0F, width.toFloat(), height.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        path.close()
    }

    /**
     * Uses the path defined at [onSizeChanged], which is the inverse of a rounded rectangle.
     *
     * In edit mode the canvas is clipped to the rounded rectangle; otherwise the view is drawn and the corners
     * are then removed by drawing the path with [paint].
     */
    override fun draw(canvas: Canvas) {
        // In edit mode the canvas is clipped instead of drawing the corners with DST_OUT.
        if (isInEditMode) {
            // save/restore keeps the clip from reaching anything drawn on this canvas afterwards.
            canvas.let {
                it.save()
                path.toggleInverseFillType()
                it.clipPath(path)
                path.toggleInverseFillType()
                super.draw(it)
                it.restore()
            }
        } else {
            // Give super a hand to actually render what we want.
            super.draw(canvas)
            // Draw the area outside the rounded rectangle, removing what was rendered there.
            canvas.drawPath(path, paint)
        }
    }
}
