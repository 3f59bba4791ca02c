/*
 * Fills an information bottom sheet from an EvveDexInformationModal and forwards caption taps and
 * dismissal to caller callbacks. The Builder gathers the modal and callbacks, and build copies
 * them into a new fragment's fields. onCreateView then reads those fields to bind the image,
 * title, subtitle, optional description and caption. When the image or description is absent, its
 * view is hidden and the next view's top constraint is re-pointed so no gap is left.
 */
package com.evvedex.movilepaysdk.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvedex.movilepaysdk.model.EvveDexInformationModal
import com.evvedex.movilepaysdk.toolkit.extensions.checkNull
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction
import com.normemex.android.core.image.RemoteImageView
import movilepaysdk.R

class EvveDexInformationModalBottomDialog : EvveDexBaseBottomSheetDialogFragment() {

    /**
     * Set only by Builder.build; while it is null, onCreateView returns the bare layout with
     * nothing bound.
     */
    private var modal: EvveDexInformationModal? = null
    /**
     * Receives this dialog along with the caption's action, so the caller can both navigate and
     * dismiss it.
     */
    private var onActionClick: ((EvveDexInformationModalBottomDialog, NavigationAction) -> Unit)? = null
    private var onDismissCallback: ((EvveDexInformationModalBottomDialog) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated against container with attachToRoot false, because the fragment attaches the
        // returned view itself.
        val widgetView = LayoutInflater.from(context).inflate(R.layout.mebd_information_modal, container, false)
        modal?.let {
            widgetView.apply {
                it.info.imageURL.checkNull(
                    nullCallback = {
                        findViewById<View>(R.id.information_image).hide()
                        // Without the image the title is anchored to the header instead
                        val titleLayoutParams = findViewById<TextView>(R.id.mebd_information_modal_title).layoutParams as ConstraintLayout.LayoutParams
                        titleLayoutParams.topToBottom = R.id.mebd_information_modal_header
                    },
                    notNullCallback = {
                        findViewById<RemoteImageView>(R.id.information_image).loadRemote(it)
                    },
                )
                findViewById<TextView>(R.id.mebd_information_modal_title).apply {
                    text = it.info.title.text
                    contentDescription = it.info.title.accessibilityText
                }
                findViewById<TextView>(R.id.mebd_information_modal_subtitle).apply {
                    text = it.info.subtitle.text
                    contentDescription = it.info.subtitle.accessibilityText
                }

                // Layout params are changed in place before the view is attached, so the new
                // anchor takes effect in the first layout pass.
                it.info.description.checkNull(
                    nullCallback = {
                        // Without a description the caption is anchored to the subtitle
                        val layoutParams = findViewById<TextView>(R.id.mebd_information_modal_caption).layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topToBottom = R.id.mebd_information_modal_subtitle
                        findViewById<View>(R.id.information_description).hide()
                    },
                    notNullCallback = { info ->
                        findViewById<TextView>(R.id.information_description).apply {
                            text = info.text
                            contentDescription = info.accessibilityText
                        }
                    },
                )

                findViewById<TextView>(R.id.mebd_information_modal_caption).apply {
                    text = it.info.caption.text
                    // Taps do nothing when the caption has no action; the action is read on each
                    // tap from the modal captured at bind time.
                    setOnClickListener { _ ->
                        it.info.caption.action?.let { action -> onActionClick?.invoke(this@EvveDexInformationModalBottomDialog, action) }
                    }
                }
            }
        }
        return widgetView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base class handles the dismissal.
        onDismissCallback?.invoke(this)
        super.onDismiss(dialog)
    }

    /**
     * Collects the modal and callbacks; each setter returns the builder for chaining.
     */
    class Builder {

        private var modal: EvveDexInformationModal? = null
        private var onDismiss: ((EvveDexInformationModalBottomDialog) -> Unit)? = null
        private var actionClick: ((EvveDexInformationModalBottomDialog, NavigationAction) -> Unit)? = null

        fun setModal(informationModal: EvveDexInformationModal?) = apply {
            this.modal = informationModal
        }

        fun setActionClick(actionClick: ((EvveDexInformationModalBottomDialog, NavigationAction) -> Unit)?) = apply {
            this.actionClick = actionClick
        }

        /**
         * Each call creates a new fragment that shares the same modal and callback references, so
         * one builder can produce several dialogs.
         */
        fun build(): EvveDexInformationModalBottomDialog {
            return EvveDexInformationModalBottomDialog().apply {
                this.modal = this@Builder.modal
                this.onActionClick = this@Builder.actionClick
                this.onDismissCallback = this@Builder.onDismiss
            }
        }
    }
}
