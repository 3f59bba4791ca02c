/*
 * Wraps a HandshakeView created in code in a RecyclerView holder. The public constructor builds
 * and wires the view once, and bind pushes a new UI model and margins on every rebind.
 */
package handshake.ui3

import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.resources9.DimenIds
import app.ui.attrs.setMargins
import br.com.miretec.handshake.presentation.view.HandshakeView
import handshake.ui2.HandshakeViewUiModel

class HandshakeViewHolder private constructor(
    private val handshakeView: HandshakeView
) : RecyclerView.ViewHolder(handshakeView) {

    constructor(parent: ViewGroup, listener: HandshakeView.Listener) : this(
        HandshakeView(parent.context).apply {
            // The lifecycle owner is looked up from the parent's view tree and is null when
            // neither the parent nor its ancestors have one set.
            bind(parent.findViewTreeLifecycleOwner(), listener)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    )

    /**
     * Margins are recomputed from dimension resources on each bind, with the horizontal value in
     * the first and third arguments and the vertical value in the second and fourth.
     */
    fun bind(uiModel: HandshakeViewUiModel) {
        handshakeView.handshakeUIModel = uiModel
        handshakeView.binding.root.setMargins(
            handshakeView.context.resources.getDimensionPixelSize(DimenIds.horizontalMargin),
            handshakeView.context.resources.getDimensionPixelSize(DimenIds.verticalMargin),
            handshakeView.context.resources.getDimensionPixelSize(DimenIds.horizontalMargin),
            handshakeView.context.resources.getDimensionPixelSize(DimenIds.verticalMargin)
        )
    }

}
