package br.com.miretec.chat.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import component.ImageStatus
import app.binding2.LottieCardBinding
import extensions.setMargins
import extensions.setVisible
import imagecallback.ImageLoadCallback
import imageloading.clear
import imageloading.load
import res.R
import units.dpToPx

class ChatImageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, but init calls setupView, which reads it, so the layout is always inflated during
     * construction.
     */
    private val binding by lazy {
        LottieCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * When false, loadImage never changes imageStatus, so loading, success and error leave the
     * overlays as they are.
     */
    var canHandleImageStatus: Boolean = false

    var imageStatus = ImageStatus.SUCCESS
        set(value) {
            field = value
            applyImageStatus(value)
        }
    var loadingIcon: Drawable? = null
        set(value) {
            field = value
            binding.chatImageWidgetDownloadIcon.setImageDrawable(value)
        }
    var showBlurView: Boolean = false
        set(value) {
            field = value
            binding.chatImageAlphaViewLayer.setVisible(value)
        }
    var showCancelButton: Boolean = true
        set(value) {
            field = value
            binding.chatImageWidgetCancelIcon.setVisible(value)
        }

    init {
        setupView(attrs)
    }

    fun clearImage() {
        binding.chatImageWidgetImage.clear()
        // Clearing is shown as ERROR, bringing back the download icon and button so the user can
        // retry; this bypasses canHandleImageStatus.
        imageStatus = ImageStatus.ERROR
    }

    fun loadImage(
        url: String?,
        credential: String?,
        onLoadSuccess: () -> Unit,
        onLoadError: () -> Unit
    ) {
        // Shown before the request starts so the spinner is visible while the load runs.
        setStatusIfPossible(ImageStatus.LOADING)

        binding.chatImageWidgetImage.load(url) {
            // Only a non-null credential is passed; the request is made without one otherwise.
            if (credential != null) {
                setCredential(credential)
            }
            setSuccessListener(
                callback = object : ImageLoadCallback {
                    // Callbacks update the view before invoking the caller's lambda, so the caller
                    // sees the final status.
                    override fun onSuccess() {
                        setStatusIfPossible(ImageStatus.SUCCESS)
                        onLoadSuccess.invoke()
                    }

                    override fun onError() {
                        setStatusIfPossible(ImageStatus.ERROR)
                        onLoadError.invoke()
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
        // Without XML attributes nothing is read and the default badge and margins stay as in the
        // layout.
        val typedArray = attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.ChatImageWidget
            )
        }
        typedArray?.let {
            with(binding) {
                badge.setImageDrawable(it.getDrawable(R.styleable.ChatImageWidget_image))
                chatImageWidgetImage.apply {
                    setMargins(
                        start = it.getDimensionPixelOffset(
                            R.styleable.ChatImageWidget_imageMarginStart,
                            16.dpToPx()
                        ),
                        end = it.getDimensionPixelOffset(
                            R.styleable.ChatImageWidget_imageMarginEnd,
                            16.dpToPx()
                        ),
                        top = it.getDimensionPixelOffset(
                            R.styleable.ChatImageWidget_imageMarginTop,
                            12.dpToPx()
                        ),
                        bottom = it.getDimensionPixelOffset(
                            R.styleable.ChatImageWidget_imageMarginBottom,
                            12.dpToPx()
                        )
                    )
                }
            }
            // Recycled only inside the non-null branch, since a TypedArray exists only when attrs
            // did.
            typedArray.recycle()
        }
    }

    private fun applyImageStatus(imageStatus: ImageStatus) {
        when (imageStatus) {
            ImageStatus.LOADING -> {
                // Only the loading state may show cancel, and only if showCancelButton allows it.
                binding.chatImageWidgetCancelIcon.setVisible(canShowCancel(true))
                binding.chatImageWidgetLoadingAnimation.setVisible(true)
                binding.chatImageWidgetDownloadIcon.setVisible(false)
                binding.chatImageWidgetFloatingButton.setVisible(true)
            }
            ImageStatus.SUCCESS -> {
                binding.chatImageWidgetCancelIcon.setVisible(canShowCancel(false))
                binding.chatImageWidgetLoadingAnimation.setVisible(false)
                binding.chatImageWidgetDownloadIcon.setVisible(false)
                binding.chatImageWidgetFloatingButton.setVisible(false)
            }
            ImageStatus.ERROR -> {
                binding.chatImageWidgetCancelIcon.setVisible(canShowCancel(false))
                // ERROR shows the download icon and floating button as the retry affordance;
                // SUCCESS hides every overlay.
                binding.chatImageWidgetLoadingAnimation.setVisible(false)
                binding.chatImageWidgetDownloadIcon.setVisible(true)
                binding.chatImageWidgetFloatingButton.setVisible(true)
            }
        }
    }

    private fun canShowCancel(showForStatus: Boolean) = showForStatus && showCancelButton
}
