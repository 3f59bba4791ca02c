/*
 * Shows an image loaded from a URL, with an overlay card that reflects loading, success or error
 * through an animation, an error icon and a cancel icon. loadImage starts a load, adding a
 * credential when one is given. Its callback reports the status through setStatusIfPossible, which
 * changes imageStatus only when canHandleImageStatus is true. The imageStatus setter then runs
 * applyImageStatus to switch the overlay views. At construction, XML attributes supply a
 * placeholder drawable and the image margins.
 */
package br.com.miretec.chat.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.ImageStatus
import app.binding2.LottieCardBinding
import app.ui.attrs.setMargins
import app.ui.attrs.setVisible
import imagecallback.ImageLoadCallback
import ui.image.loader.clear
import ui.image.loader.load
import res.R
import app.ui.dpToPx

class ChatImageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is lazy, so with no attrs nothing is inflated until a property, clearImage or
     * loadImage first touches it.
     */
    private val binding by lazy {
        LottieCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * It defaults to false, which means loadImage changes no overlay views and only calls the
     * callbacks.
     */
    var canHandleImageStatus: Boolean = false

    /**
     * The default is assigned without running the setter, so applyImageStatus does not run at
     * construction.
     */
    var imageStatus = ImageStatus.SUCCESS
        set(value) {
            field = value
            applyImageStatus(value)
        }
    var loadingIcon: Drawable? = null
        set(value) {
            field = value
            binding.iconView.setImageDrawable(value)
        }
    var showBlurView: Boolean = false
        set(value) {
            field = value
            binding.imageView2.setVisible(value)
        }
    var showCancelButton: Boolean = true
        set(value) {
            field = value
            // The setter shows or hides the cancel icon at once, whatever the current status, and
            // the next status change combines this flag with the status again.
            binding.iconView2.setVisible(value)
        }

    init {
        setupView(attrs)
    }

    fun clearImage() {
        binding.rootImageView.clear()
        // Assigns imageStatus directly, so the error overlay appears even when
        // canHandleImageStatus is false.
        imageStatus = ImageStatus.ERROR
    }

    fun loadImage(
        url: String?,
        credential: String?,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // LOADING is applied before the request starts, so the loading overlay is in place even if
        // the load finishes at once.
        setStatusIfPossible(ImageStatus.LOADING)

        binding.rootImageView.load(url) {
            // Without a credential the load is made with no credential set.
            if (credential != null) {
                setCredential(credential)
            }
            setSuccessListener(
                listener = object : ImageLoadCallback {
                    override fun onSuccess() {
                        setStatusIfPossible(ImageStatus.SUCCESS)
                        onSuccess.invoke()
                    }

                    override fun onError() {
                        setStatusIfPossible(ImageStatus.ERROR)
                        onError.invoke()
                    }
                }
            )
        }
    }

    private fun setStatusIfPossible(status: ImageStatus) {
        if (canHandleImageStatus) {
            imageStatus = status
        }
    }

    private fun setupView(attrs: AttributeSet?) {
        // When attrs is null the array is null and the whole block is skipped, which leaves the
        // placeholder and margins untouched.
        val typedArray = attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.ChatImageWidget
            )
        }
        typedArray?.let {
            with(binding) {
                imageView.setImageDrawable(it.getDrawable(R.styleable.ChatImageWidget_image))
                rootImageView.apply {
                    // Missing attributes fall back to 16 dp start and end and 12 dp top and
                    // bottom. getDimensionPixelOffset truncates a fractional pixel size, so 16.8
                    // px becomes 16.
                    setMargins(
                        left = it.getDimensionPixelOffset(
                            R.styleable.ChatImageWidget_imageMarginStart,
                            dpToPx(16)
                        ),
                        right = it.getDimensionPixelOffset(
                            R.styleable.ChatImageWidget_imageMarginEnd,
                            dpToPx(16)
                        ),
                        top = it.getDimensionPixelOffset(
                            R.styleable.ChatImageWidget_imageMarginTop,
                            dpToPx(12)
                        ),
                        bottom = it.getDimensionPixelOffset(
                            R.styleable.ChatImageWidget_imageMarginBottom,
                            dpToPx(12)
                        )
                    )
                }
            }
            // Recycled only after every attribute has been read, and not used afterwards.
            typedArray.recycle()
        }
    }

    private fun applyImageStatus(imageStatus: ImageStatus) {
        // LOADING shows the card, the animation and, if allowed, the cancel icon. SUCCESS hides
        // all overlay parts. ERROR shows the card with the error icon and no animation.
        when (imageStatus) {
            ImageStatus.LOADING -> {
                binding.iconView2.setVisible(canShowCancel(true))
                binding.animationView.setVisible(true)
                binding.iconView.setVisible(false)
                binding.cardView.setVisible(true)
            }
            ImageStatus.SUCCESS -> {
                binding.iconView2.setVisible(canShowCancel(false))
                binding.animationView.setVisible(false)
                binding.iconView.setVisible(false)
                binding.cardView.setVisible(false)
            }
            ImageStatus.ERROR -> {
                binding.iconView2.setVisible(canShowCancel(false))
                binding.animationView.setVisible(false)
                binding.iconView.setVisible(true)
                binding.cardView.setVisible(true)
            }
        }
    }

    /**
     * For example, LOADING with showCancelButton false gives true && false, so the cancel icon
     * stays hidden.
     */
    private fun canShowCancel(showForStatus: Boolean) = showForStatus && showCancelButton
}
