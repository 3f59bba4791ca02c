package com.normemex.android.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.normemex.android.core.injector.Injector

/**
 * Remote Image View with AUTOMATIC aspect ratio.
 * Aspect ratio is automatically applied when width is given as match parent for the view
 * <br/>
 * `<br/>`
 * `<com.normemex.android.core.image.RemoteImageView<br/>`
 * `        android:layout_width="match_parent"<br/>`
 * `        android:layout_height="wrap_content"<br/>`
 * `        android:adjustViewBounds="true"<br/>`
 * `        android:gravity="center"<br/>`
 * `        android:scaleType="centerCrop" />`
 * `<br/>`
 * <br/>
 *
 *
 * You do not need to provide scale type for the placeholder, it defaults to @see ScaleType#CENTER_INSIDE
 */
class RemoteImageView : RoundedImageView, BaseRemoteImageView {
    /**
     * Height divided by width of the last loaded bitmap; stays null until one arrives, so
     * measuring falls back to the default.
     */
    private var imageAspectRatio: Float? = null
    /**
     * Keep the height based on the width according to the aspect ratio;
     * Otherwise, use the value set by the user.
     */
    var keepDrawableAspectRatio: Boolean = false

    private var imageLoadCallback: ImageListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The placeholder always uses CENTER_INSIDE, whatever scale type the final image gets.
     */
    private fun setPlaceholder(drawable: Drawable?) {
        setImageDrawable(drawable)
        scaleType = DEFAULT_PLACEHOLDER_SCALE
    }

    override fun loadRemote(url: String?,
                   keepAspectRatio: Boolean,
                   placeholder: Drawable?,
                   scaleType: ScaleType) {
        // The placeholder is shown before the request starts, so the view is never left on an
        // older image while loading.
        setPlaceholder(placeholder)
        remoteImageService.loadRemote(this, listener, url, keepAspectRatio, placeholder, scaleType)
    }

    /**
     * Held in a field so every request from this view reports to the same object.
     */
    private val listener = object: ImageRequestListener {
        override fun onResult(bitmap: Bitmap?, scaleType: ScaleType) {
            // A null bitmap leaves the previous ratio in place. Example: 600 high by 800 wide
            // gives 0.75.
            bitmap?.let { imageAspectRatio = (it.height.toFloat() / it.width.toFloat()) }
            // Scale type switches from the placeholder setting to the requested one only when a
            // result comes back.
            this@RemoteImageView.scaleType = scaleType
            imageLoadCallback?.loaded(bitmap)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The aspect ratio is applied only when the flag is on and a bitmap has loaded.
        if (keepDrawableAspectRatio && imageAspectRatio != null) {
            try {
                /*
                 * Allow the width to fill the parent view (we need to do it only in X axis)
                 */
                val width = MeasureSpec.getSize(widthMeasureSpec)
                // Example: width 1000 and ratio 0.75 give height 750; the result is truncated to
                // an int.
                val height = width * (imageAspectRatio ?: 0.5f)
                setMeasuredDimension(width, height.toInt())
            } catch (e: Exception) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * This overload sets no placeholder, so the current drawable stays until the result arrives.
     */
    override fun loadRemote(url: String?, transformation: ImageViewTransformation, scaleType: ScaleType) {
        remoteImageService.loadRemote(this, listener, url, scaleType = scaleType, transformation = transformation)
    }

    override fun imageLoadListener(callback: ImageListener) {
        this.imageLoadCallback = callback
    }

    fun loadBackground(resId: Int) {
        setImageResource(resId)
    }

    companion object {
        /**
         * Fetched once per process and shared by every view instance.
         */
        private val remoteImageService = Injector[RemoteImageService::class]

        private val DEFAULT_PLACEHOLDER_SCALE = ImageView.ScaleType.CENTER_INSIDE

        fun fetchDecodedImage(url: String?, listener: ImageFetchListener) {
            remoteImageService.fetchDecodedImage(url, listener)
        }

        fun fetchDecodedImage(url: String?): Drawable? {
            return remoteImageService.fetchDecodedImage(url)
        }
    }
}
