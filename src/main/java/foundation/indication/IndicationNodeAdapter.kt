/*
 * Adapts an IndicationInstance into a DrawModifier by running the instance's own draw in each
 * content draw pass.
 */
package foundation.indication

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class IndicationNodeAdapter(
    private val indicationInstance: IndicationInstance
) : DrawModifier {
    override fun ContentDrawScope.draw() {
        with(indicationInstance) {
            draw()
        }
    }
}
