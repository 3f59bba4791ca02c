/*
 * Builds and shows a bottom-sheet message dialog. The nested Builder collects an optional title,
 * subtitle, message, styled big message and two button configs. Its show() creates the dialog,
 * copies every value in through the private setters, then shows it through the fragment manager.
 * Later, onCreateView reads those fields: each text view gets its text or is hidden when the value
 * is null. Exactly one of the vertical and horizontal button rows is shown, and a button with no
 * text is hidden.
 */
package br.com.miretec.toolkit.view

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.SimpleBottomDialogBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

/** A simple dialog to show a message */
class SimpleBottomDialog : BaseBottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SimpleBottomDialogBinding
    private var title: String? = null
    private var subTitle: String? = null
    private var message: String? = null
    private var bigMessage: SpannableString? = null

    private var negativeButtonListener: ((SimpleBottomDialog) -> Unit)? = null
    private var positiveButtonListener: ((SimpleBottomDialog) -> Unit)? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    /**
     * Nullable, but only true selects the vertical row; false and null both select the horizontal
     * one.
     */
    private var verticalButtons: Boolean? = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SimpleBottomDialogBinding.inflate(LayoutInflater.from(context), container, false)

        // Title and message never call show(), so when set they keep the visibility the layout
        // gives them; subtitle and big message call show() explicitly.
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

        binding.message.apply {
            if (message != null) {
                text = message
            } else {
                hide()
            }
        }

        // A non-null big message wins over the regular message and hides it even when both are
        // set. When it is null this view is left untouched and keeps the layout's visibility.
        binding.bigMessage.apply {
            bigMessage?.let {
                binding.message.hide()
                text = bigMessage
                show()
            }
        }

        // Example: setVerticalButtons(false) or setVerticalButtons(null) on the Builder both end
        // here in the else branch and use the horizontal row.
        if (verticalButtons == true) {
            binding.buttonsHorizontal.root.hide()
            binding.buttonsVertical.root.show()

            binding.buttonsVertical.positiveButton.apply {
                if (positiveButtonText != null) {
                    text = positiveButtonText
                    // With a null listener no click handler is attached, so the button shows its
                    // text but clicking it runs nothing from this class.
                    positiveButtonListener?.let { btnListener ->
                        setOnClickListener {
                            btnListener(this@SimpleBottomDialog)
                        }
                    }
                } else {
                    hide()
                }
            }

            binding.buttonsVertical.negativeButton.apply {
                if (negativeButtonText != null) {
                    text = negativeButtonText
                    negativeButtonListener?.let { btnListener ->
                        setOnClickListener {
                            btnListener(this@SimpleBottomDialog)
                        }
                    }
                } else {
                    hide()
                }
            }

        } else {
            // Mirrors the vertical branch for the horizontal row's views; both branches must be
            // kept in step when button handling changes.
            binding.buttonsVertical.root.hide()
            binding.buttonsHorizontal.root.show()

            binding.buttonsHorizontal.positiveButton.apply {
                if (positiveButtonText != null) {
                    text = positiveButtonText
                    positiveButtonListener?.let { btnListener ->
                        setOnClickListener {
                            btnListener(this@SimpleBottomDialog)
                        }
                    }
                } else {
                    hide()
                }
            }

            binding.buttonsHorizontal.negativeButton.apply {
                if (negativeButtonText != null) {
                    text = negativeButtonText
                    negativeButtonListener?.let { btnListener ->
                        setOnClickListener {
                            btnListener(this@SimpleBottomDialog)
                        }
                    }
                } else {
                    hide()
                }
            }
        }
        return binding.root
    }

    /**
     * These setters are private and only Builder.show calls them, before the dialog is shown, so
     * the values are in place when onCreateView runs.
     */
    private fun setTitle(title: String?) {
        this.title = title
    }

    private fun setSubTitle(subTitle: String?) {
        this.subTitle = subTitle
    }

    private fun setMessage(message: String?) {
        this.message = message
    }

    private fun setBigMessage(bigMessage: SpannableString?) {
        this.bigMessage = bigMessage
    }

    private fun setPositiveButton(text: String?, listener: ((SimpleBottomDialog) -> Unit)?) {
        this.positiveButtonText = text
        this.positiveButtonListener = listener
    }

    private fun setNegativeButton(text: String?, listener: ((SimpleBottomDialog) -> Unit)?) {
        this.negativeButtonText = text
        this.negativeButtonListener = listener
    }

    private fun setVerticalButtons(verticalButtons: Boolean? = true) {
        this.verticalButtons = verticalButtons
    }

    /**
     * Holds the same values as the dialog until show() hands them over. fragmentManager may be
     * null here but must be non-null by the time show() is called.
     */
    class Builder(val fragmentManager: FragmentManager?) {
        private var title: String? = null
        private var subTitle: String? = null
        private var message: String? = null
        private var bigMessage: SpannableString? = null
        private var negativeButtonListener: ((SimpleBottomDialog) -> Unit)? = null
        private var positiveButtonListener: ((SimpleBottomDialog) -> Unit)? = null
        private var positiveButtonText: String? = null
        private var negativeButtonText: String? = null
        private var isVerticalButtons: Boolean? = true

        /** Set dialog title */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /** Set dialog subTitle */
        fun setSubTitle(subTitle: String): Builder {
            this.subTitle = subTitle
            return this
        }

        /** Set dialog message */
        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        /** Set dialog big message (this hide the regular message) */
        fun setBigMessage(bigMessage: SpannableString): Builder {
            this.bigMessage = bigMessage
            return this
        }

        /** Set positive button config */
        fun setPositiveButton(text: String, listener: ((SimpleBottomDialog) -> Unit)? = { it.dismiss() }): Builder {
            this.positiveButtonText = text
            this.positiveButtonListener = listener
            return this
        }

        /** Set negative button config */
        fun setNegativeButton(text: String, listener: ((SimpleBottomDialog) -> Unit)? = { it.dismiss() }): Builder {
            this.negativeButtonText = text
            this.negativeButtonListener = listener
            return this
        }

        /** True to force show vertical buttons */
        fun setVerticalButtons(verticalButtons: Boolean? = true): Builder {
            this.isVerticalButtons = verticalButtons
            return this
        }

        /** Show the bottom dialog */
        fun show() {
            // All setters run before dialog.show so that onCreateView, which runs later, sees the
            // final values.
            val dialog = SimpleBottomDialog()
            dialog.setTitle(title)
            dialog.setSubTitle(subTitle)
            dialog.setMessage(message)
            dialog.setBigMessage(bigMessage)
            dialog.setPositiveButton(positiveButtonText, positiveButtonListener)
            dialog.setNegativeButton(negativeButtonText, negativeButtonListener)
            dialog.setVerticalButtons(isVerticalButtons)
            // The !! throws NullPointerException when the builder got a null fragmentManager. The
            // tag is the class's simple name, "SimpleBottomDialog".
            dialog.show(fragmentManager!!, SimpleBottomDialog::class.simpleName)
        }
    }

}
