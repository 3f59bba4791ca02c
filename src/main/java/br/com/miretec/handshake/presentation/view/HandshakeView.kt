/*
 * A LinearLayout that inflates the handshake layout into itself and passes a UI model, a listener
 * and a lifecycle owner to that binding. Setting handshakeUIModel or hasDriverInfo rebinds the
 * model or reapplies the top padding only when the value actually changes. init wraps the given
 * listener so that accept clicks toggle isExpanded and become onExpand or onCollapse calls. Every
 * other callback goes straight to the given listener.
 */
package br.com.miretec.handshake.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.ui.attrs.setPaddingTop
import handshake.binding.HandshakeBinding
import handshake.ui2.HandshakeViewUiModel
import handshakeres.R

class HandshakeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: HandshakeBinding = HandshakeBinding.inflate(LayoutInflater.from(context), this, true)

    var handshakeUIModel: HandshakeViewUiModel? = null
        set(value) {
            // Uses an equality check, so assigning an equal model does not rebind.
            if (field != value) {
                field = value
                binding.setViewModel(value)
            }
        }

    var hasDriverInfo = false
        set(value) {
            if (field != value) {
                field = value
                // true picks the with-driver-info padding dimension and false the plain one; it is
                // converted to pixels and applied only to the binding root's top.
                val topDimen = if (value) {
                    R.dimen.handshake_view_top_padding_with_driver_info
                } else {
                    R.dimen.handshake_view_top_padding
                }
                binding.root.setPaddingTop(
                    context.resources.getDimensionPixelSize(topDimen)
                )
            }
        }

    fun bind(lifecycleOwner: LifecycleOwner?, listener: Listener) {
        with(binding) {
            this.lifecycleOwner = lifecycleOwner
            setListener(listener)
        }
    }

    /**
     * Whether the card is expanded; toggled by the card's click area once [init] bound it.
     */
    var isExpanded = false
        private set

    /**
     * Binds like [bind], but the card's click area expands or collapses the card and tells the
     * listener which.
     */
    fun init(lifecycleOwner: LifecycleOwner?, listener: Listener) {
        // Interface delegation forwards every callback except onAcceptClick, which never reaches
        // the given listener here. Example: starting from false, the first accept sets isExpanded
        // to true and calls onExpand, and the second sets it to false and calls onCollapse.
        bind(lifecycleOwner, object : Listener by listener {
            override fun onAcceptClick() {
                isExpanded = !isExpanded
                if (isExpanded) listener.onExpand() else listener.onCollapse()
            }
        })
    }

    /**
     * Each callback has an empty default body, so implementers override only the ones they need.
     */
    interface Listener {
        fun onAcceptClick() {}
        fun onDeclineClick() {}
        fun onExpand() {}
        fun onCollapse() {}
        fun onCardClick() {}
    }
}
