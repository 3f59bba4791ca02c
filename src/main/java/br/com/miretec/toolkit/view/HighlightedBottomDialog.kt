/*
 * Bottom sheet dialog with an optional title, subtitle, highlighted message, styled big message
 * and up to two buttons. Builder collects the values, and its show() creates the fragment, copies
 * them into the fragment's private fields and hands it to the FragmentManager. onCreateView later
 * reads those fields to fill or hide each view. A part left unset in the Builder stays null, so
 * its view is hidden, except the big message, which is only filled when set.
 */
package br.com.miretec.toolkit.view

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.HighlightedBottomDialogBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class HighlightedBottomDialog : BaseBottomSheetDialogFragment() {

    private var title: String? = null

    private var subTitle: String? = null

    private var bigMessage: SpannableString? = null

    private var highlightedMessage: String? = null

    private var positiveButtonText: String? = null

    private var positiveButtonListener: ((HighlightedBottomDialog) -> Unit)? = null

    private var negativeButtonText: String? = null

    private var negativeButtonListener: ((HighlightedBottomDialog) -> Unit)? = null

    private lateinit var binding: HighlightedBottomDialogBinding

    /**
     * Each text view is filled when its value is non-null and hidden otherwise; the big message
     * has no hide branch, so when it is null its visibility is whatever the inflated layout gives
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HighlightedBottomDialogBinding.inflate(LayoutInflater.from(context), container, false)

        binding.title.apply {
            if (title != null) {
                text = title
            } else {
                hide()
            }
        }

        binding.subtitle.apply {
            if (subTitle != null) {
                text = subTitle
                show()
            } else {
                hide()
            }
        }

        binding.highlightedMessage.apply {
            if (highlightedMessage != null) {
                text = highlightedMessage
            } else {
                hide()
            }
        }

        binding.bigMessage.apply {
            bigMessage?.also {
                text = it
                show()
            }
        }

        // A button is shown only when it has text; with a null listener it gets the text but no
        // click handler here, and a set listener receives this dialog so it can dismiss it.
        binding.positiveButton.apply {
            if (positiveButtonText != null) {
                text = positiveButtonText
                positiveButtonListener?.let {
                    setOnClickListener { _ ->
                        it.invoke(this@HighlightedBottomDialog)
                    }
                }
            } else {
                hide()
            }
        }

        binding.negativeButton.apply {
            if (negativeButtonText != null) {
                text = negativeButtonText
                negativeButtonListener?.let {
                    setOnClickListener { _ ->
                        it.invoke(this@HighlightedBottomDialog)
                    }
                }
            } else {
                hide()
            }
        }

        return binding.root
    }

    /**
     * Private, but the nested Builder can still call it; both the text and the listener may be
     * null.
     */
    private fun setPositiveButton(text: String?, listener: ((HighlightedBottomDialog) -> Unit)?) {
        this.positiveButtonText = text
        this.positiveButtonListener = listener
    }

    private fun setNegativeButton(text: String?, listener: ((HighlightedBottomDialog) -> Unit)?) {
        this.negativeButtonText = text
        this.negativeButtonListener = listener
    }

    /**
     * Holds the dialog content until show(); each setter returns the same Builder so calls can be
     * chained, and setting a value twice keeps the last one.
     */
    class Builder(val fragmentManager: FragmentManager?) {

        private var title: String? = null

        private var subTitle: String? = null

        private var bigMessage: SpannableString? = null

        private var highlightedMessage: String? = null

        private var positiveButtonText: String? = null

        private var positiveButtonListener: ((HighlightedBottomDialog) -> Unit)? = null

        private var negativeButtonText: String? = null

        private var negativeButtonListener: ((HighlightedBottomDialog) -> Unit)? = null

        /**
         * Set dialog title
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Set dialog subtitle
         */
        fun setSubTitle(subTitle: String): Builder {
            this.subTitle = subTitle
            return this
        }

        /**
         * Set dialog highlighted message
         */
        fun setHighlightedMessage(message: String): Builder {
            this.highlightedMessage = message
            return this
        }

        /**
         * Set dialog message
         */
        fun setBigMessage(bigMessage: SpannableString): Builder {
            this.bigMessage = bigMessage
            return this
        }

        /**
         * Set positive button
         */
        fun setPositiveButton(text: String, listener: ((HighlightedBottomDialog) -> Unit)? = { it.dismiss() }): Builder {
            this.positiveButtonText = text
            this.positiveButtonListener = listener
            return this
        }

        /**
         * Set negative button
         */
        fun setNegativeButton(text: String, listener: ((HighlightedBottomDialog) -> Unit)? = { it.dismiss() }): Builder {
            this.negativeButtonText = text
            this.negativeButtonListener = listener
            return this
        }

        /**
         * Show dialog
         */
        fun show() {
            // A new dialog is created on each call, so calling show() twice displays two dialogs;
            // the fragment manager must be non-null because the !! throws otherwise, and the
            // class's simple name is used as the tag.
            HighlightedBottomDialog().apply {
                this.title = this@Builder.title
                this.subTitle = this@Builder.subTitle
                this.highlightedMessage = this@Builder.highlightedMessage
                this.bigMessage = this@Builder.bigMessage

                // Goes through the private setters so each button's text and listener are set
                // together.
                this.setPositiveButton(this@Builder.positiveButtonText, this@Builder.positiveButtonListener)
                this.setNegativeButton(this@Builder.negativeButtonText, this@Builder.negativeButtonListener)
            }.show(fragmentManager!!, HighlightedBottomDialog::class.simpleName)
        }

    }

}
