/*
 * Shows a points reward in a bottom sheet: a progress bar running from an initial value to a
 * target value, with the current value, a goal image and reward details, followed by a title, a
 * subtitle and a tappable caption. The Builder copies the modal model and two callbacks into a new
 * dialog, and onCreateView reads the model once while inflating. Caption taps forward the
 * caption's navigation action to the action listener. onDismiss reports closing to the dismiss
 * listener.
 */
package com.evvedex.movilepaysdk.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.elvirel.AppDrawables
import app.elvirel.IdRes
import app.elvirel.LayoutRes
import com.evvedex.movilepaysdk.model.EvveDexPointsModal
import com.evvedex.movilepaysdk.model.PointsProgress
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

/**
 * A [EvveDexBaseBottomSheetDialogFragment] class that shows the progress of a points reward.
 *
 * @property modal Points modal model, which holds all the data to show in the modal
 */
class EvveDexPointsModalBottomDialog : EvveDexBaseBottomSheetDialogFragment() {

    private var modal: EvveDexPointsModal? = null
    /**
     * Receives this dialog and the caption's navigation action; when it is null, caption taps do
     * nothing.
     */
    private var actionListener: ((EvveDexPointsModalBottomDialog, NavigationAction) -> Unit)? = null
    private var dismissListener: ((EvveDexPointsModalBottomDialog) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(LayoutRes.pointsModalBottomDialog, container, false)

        // With no modal, the layout is returned as inflated, with no progress, texts or caption
        // listener set.
        modal?.let { modal ->
            val progressReward: PointsProgress = modal.reward.progress
            view.findViewById<EvveDexProgressView>(IdRes.progressView).apply {
                // All progress values, goal texts, the image and the reward details are assigned
                // inside the progress block, and bindProgress is called last, after they are
                // filled in.
                setup {
                    progress {
                        initialValue = progressReward.initial.value
                        targetValue = progressReward.target.value
                        currentValue = progressReward.current.value
                        progressColor = progressReward.color
                        initialGoalText = progressReward.initial.text
                        targetGoalText = progressReward.target.text
                        currentGoalImage {
                            url = progressReward.imageURL
                            placeholder = this@apply.resources.getDrawable(AppDrawables.goalPlaceholder)
                        }
                        currentGoalDetails {
                            rewardColor = progressReward.reward.color
                            rewardOpacity = progressReward.reward.opacity
                            rewardText = progressReward.reward.text
                        }
                    }

                    bindProgress()
                }
            }

            // Screen readers get the accessibility text as the content description, which can
            // differ from the visible title; the subtitle follows the same rule.
            view.findViewById<TextView>(IdRes.rewardTitle).apply {
                text = modal.reward.title.text
                contentDescription = modal.reward.title.accessibilityText
            }
            view.findViewById<TextView>(IdRes.rewardSubtitle).apply {
                text = modal.reward.subtitle.text
                contentDescription = modal.reward.subtitle.accessibilityText
            }
            view.findViewById<TextView>(IdRes.rewardCaption).apply {
                text = modal.reward.caption.text
                // The listener is always attached, but a tap does nothing unless the caption has
                // an action and an action listener was set.
                setOnClickListener {
                    modal.reward.caption.action?.let { actionListener?.invoke(this@EvveDexPointsModalBottomDialog, it) }
                }
            }
        }

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the base dismissal, so the listener still gets this dialog.
        dismissListener?.invoke(this)

        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Used to build instances of [EvveDexPointsModalBottomDialog].
     */
    class Builder {

        private var modal: EvveDexPointsModal? = null
        private var actionListener: ((EvveDexPointsModalBottomDialog, NavigationAction) -> Unit)? = null
        private var dismissListener: ((EvveDexPointsModalBottomDialog) -> Unit)? = null

        fun withModal(pointsModal: EvveDexPointsModal) = apply { this.modal = pointsModal }

        /**
         * Passing null clears an earlier listener.
         */
        fun withActionListener(listener: ((EvveDexPointsModalBottomDialog, NavigationAction) -> Unit)?) = apply {
            this.actionListener = listener
        }

        fun withDismissListener(listener: ((EvveDexPointsModalBottomDialog) -> Unit)?) = apply {
            this.dismissListener = listener
        }

        /**
         * Builds a new dialog on every call and copies the current modal and listeners into it;
         * without withModal, the dialog shows its layout as inflated.
         */
        fun build(): EvveDexPointsModalBottomDialog {
            return EvveDexPointsModalBottomDialog().apply {
                this.modal = this@Builder.modal
                this.actionListener = this@Builder.actionListener
                this.dismissListener = this@Builder.dismissListener
            }
        }
    }
}
