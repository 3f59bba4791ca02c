package foundation.indication

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws an indication (a press or focus highlight) for one interaction source. The draw runs with
 * the content's ContentDrawScope as receiver, so it can call drawContent() and draw over it.
 */
interface IndicationInstance {
    fun ContentDrawScope.draw()
}
