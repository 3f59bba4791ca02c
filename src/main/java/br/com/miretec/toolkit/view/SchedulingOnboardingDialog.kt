/*
 * Shows a bottom-sheet dialog with an optional image, title, message, OK button and address row.
 * Builder collects the values, and show() copies them into a new dialog through its private
 * setters before displaying it. onCreateView then inflates the view binding and fills each view
 * from these fields, hiding any view whose value is null. The values live only in instance fields,
 * not in fragment arguments, so the order is fixed: set the values first, then inflate.
 */
package br.com.miretec.toolkit.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.SchedulingOnboardingDialogBinding
import br.com.miretec.toolkit.hide

internal class SchedulingOnboardingDialog : BaseBottomSheetDialogFragment() {

    /**
     * show() uses fragmentManager with a non-null assertion, so a null manager throws there.
     */
    class Builder(val fragmentManager: FragmentManager?) {
        private var image: Drawable? = null
        private var title: String? = null
        private var message: String? = null
        private var okButtonText: String? = null
        private var okButtonListener: ((SchedulingOnboardingDialog) -> Unit)? = null
        private var address: String? = null
        private var addressIcon: Drawable? = null
        private var canBeCancelled: Boolean? = null

        fun setImageRes(imageDrawable: Drawable?) = apply {
            this.image = imageDrawable
        }

        fun setTitle(title: String) = apply {
            this.title = title
        }

        fun setMessage(message: String) = apply {
            this.message = message
        }

        /**
         * When no listener is passed, the button dismisses the dialog; passing null explicitly
         * leaves the button with no click handler.
         */
        fun setOkButton(text: String, listener: ((SchedulingOnboardingDialog) -> Unit)? = { it.dismiss() }) = apply {
            this.okButtonText = text
            this.okButtonListener = listener
        }

        /**
         * The address text decides whether the whole address container is shown; the icon may be
         * null and is then set as an empty drawable.
         */
        fun setAddress(address: String, addressIcon: Drawable?) = apply {
            this.address = address
            this.addressIcon = addressIcon
        }

        fun setCanBeCancelled(canBeCancelled: Boolean) = apply {
            this.canBeCancelled = canBeCancelled
        }

        /**
         * Each call builds a fresh dialog tagged with the class simple name, so calling it twice
         * shows two dialogs.
         */
        fun show() {
            val dialog = SchedulingOnboardingDialog().also {
                it.setImage(image)
                it.setTitle(title)
                it.setMessage(message)
                it.setOkButton(okButtonText, okButtonListener)
                it.setCanBeCancelled(canBeCancelled)
                it.setAddress(address, addressIcon)
            }
            dialog.show(fragmentManager!!, SchedulingOnboardingDialog::class.simpleName)
        }
    }

    private lateinit var binding: SchedulingOnboardingDialogBinding

    /**
     * These fields are filled by Builder.show() before the fragment is shown and are read once in
     * onCreateView; null means the matching view is hidden.
     */
    private var title: String? = null
    private var message: String? = null
    private var okButtonText: String? = null
    private var okButtonListener: ((SchedulingOnboardingDialog) -> Unit)? = null
    private var image: Drawable? = null
    private var canBeCancelled: Boolean? = null
    private var address: String? = null
    private var addressIcon: Drawable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SchedulingOnboardingDialogBinding.inflate(LayoutInflater.from(context), container, false)

        // `also` returns its non-null receiver, so `hide()` after the elvis operator only runs
        // when the value is null.
        with(binding.image) {
            image?.also {
                setImageDrawable(image)
            } ?: hide()
        }

        with(binding.title) {
            title?.also {
                text = title
            } ?: hide()
        }

        with(binding.message) {
            message?.also {
                text = message
            } ?: hide()
        }

        with(binding.okButton) {
            // The button appears whenever text is set, even without a listener.
            okButtonText?.also {
                text = okButtonText
                okButtonListener?.also{
                    setOnClickListener { _ -> it.invoke(this@SchedulingOnboardingDialog) }
                }
            } ?: hide()
        }

        with(binding.deliveryDetailsContainer) {
            address?.also {
                binding.address.text = address
                binding.addressIcon.setImageDrawable(addressIcon)
            } ?: hide()
        }

        // When cancellation was never configured, the dialog can be cancelled.
        this@SchedulingOnboardingDialog.isCancelable = canBeCancelled ?: true

        return binding.root
    }

    private fun setImage(imageDrawable: Drawable?) {
        this.image = imageDrawable
    }

    private fun setTitle(title: String?) {
        this.title = title
    }

    private fun setMessage(message: String?) {
        this.message = message
    }

    private fun setOkButton(text: String?, listener: ((SchedulingOnboardingDialog) -> Unit)?) {
        this.okButtonText = text
        this.okButtonListener = listener
    }

    private fun setAddress(address: String?, addressIcon: Drawable?) {
        this.address = address
        this.addressIcon = addressIcon
    }

    private fun setCanBeCancelled(canBeCancelled: Boolean?) {
        this.canBeCancelled = canBeCancelled
    }
}
