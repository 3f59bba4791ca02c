/*
 * Declares what a drawing layer must support: taking transform, shadow, clip and effect
 * properties, size and position, drawing onto a Canvas, mapping points or rectangles between
 * coordinate spaces, hit testing, and invalidation, reuse and destruction.
 */
package ui.owner

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import ui.geometry.Rect
import ui.graphics.AbstractWaitingActionBinding
import ui.graphics.Canvas
import ui.graphics.RenderEffect

internal interface GraphicsLayer {

    fun updateProperties(
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shadowElevation: Float,
        rotationX: Float,
        rotationY: Float,
        rotationZ: Float,
        cameraDistance: Float,
        transformOrigin: Long,
        shape: AbstractWaitingActionBinding,
        clip: Boolean,
        renderEffect: RenderEffect?,
        ambientShadowColor: Long,
        spotShadowColor: Long,
        layoutDirection: LayoutDirection,
        density: Density
    ): Unit

    fun setSize(size: Long): Unit

    fun setPosition(position: Long): Unit

    fun update(): Unit

    fun draw(canvas: Canvas): Unit

    /**
     * The inverse flag selects which way the point is mapped, and positions are packed into Long
     * values.
     */
    fun map(point: Long, inverse: Boolean): Long

    fun map(rect: Rect, inverse: Boolean): Unit

    fun isInLayer(position: Long): Boolean

    fun destroy(): Unit

    fun invalidate(): Unit

    /**
     * Takes the same two callbacks that Owner.createLayer takes to build a layer.
     */
    fun reuseLayer(drawBlock: (Canvas) -> Unit, invalidateParentLayer: (() -> Unit)?): Unit

}
