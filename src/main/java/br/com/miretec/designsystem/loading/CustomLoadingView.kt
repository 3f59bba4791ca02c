/*
 * A FrameLayout that shows either a standard progress indicator or a shimmer over placeholder rows
 * inflated from a layout resource, chosen by the standardLoading flag kept in the binding.
 * applyAttributes runs from init and sets the flag, count and orientation before building the
 * placeholders, because setupPlaceHolders reads all three. startLoading and stopLoading drive the
 * shimmer only in placeholder mode. Each setVisibility call announces loading started or finished
 * to accessibility services.
 */
package br.com.miretec.designsystem.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import br.com.miretec.designsystem.ColorIds
import br.com.miretec.designsystem.DesignSystemAttrs
import br.com.miretec.designsystem.StringIds
import databinding.CustomLoadingViewBinding

class CustomLoadingView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    /**
     * Declared before init so applyAttributes can use it. It is attached to this view.
     */
    private val binding: CustomLoadingViewBinding =
        CustomLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null binding value reads as true, which means standard mode.
     */
    private var isStandardLoading: Boolean
        get() = binding.getStandardLoading() ?: true
        set(value) {
            binding.setStandardLoading(value)
        }

    private var placeHolderOrientation: Int
        get() = binding.getPlaceHolderOrientation() ?: LinearLayout.VERTICAL
        set(value) {
            binding.setPlaceHolderOrientation(value)
        }

    /**
     * Read only when setupPlaceHolders runs, so changing it afterwards has no effect until that
     * method is called again.
     */
    var placeHolderNumbers: Int = 0

    init {
        applyAttributes(attr)
    }

    /**
     * Visibility values other than VISIBLE, INVISIBLE and GONE announce nothing.
     */
    private fun announceVisibility(visibility: Int) {
        when (visibility) {
            View.VISIBLE -> announceForAccessibility(context.getString(StringIds.loadingStarted))

            View.INVISIBLE, View.GONE -> announceForAccessibility(
                context.getString(
                    StringIds.loadingFinished
                )
            )
        }
    }

    @JvmOverloads
    fun applyAttributes(
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) {
        context.obtainStyledAttributes(
            attr,
            DesignSystemAttrs.CustomLoadingView,
            defStyleAttr,
            0
        ).apply {
            isStandardLoading = getBoolean(DesignSystemAttrs.CustomLoadingView_standardLoading, true)
            // Must be set before setupPlaceHolders below, which repeats this many inflations.
            placeHolderNumbers = getInteger(DesignSystemAttrs.CustomLoadingView_placeHolderNumbers, 0)
            placeHolderOrientation = getInteger(DesignSystemAttrs.CustomLoadingView_placeHolderOrientation, LinearLayout.VERTICAL)
            // A default of -1 makes setupPlaceHolders return early when no layout is given.
            setupPlaceHolders(
                getResourceId(
                    DesignSystemAttrs.CustomLoadingView_placeHolderLayout,
                    -1
                ), placeHolderOrientation
            )
            setStandardLoadingColor(
                getColor(
                    DesignSystemAttrs.CustomLoadingView_standardLoadingColor,
                    ContextCompat.getColor(context, ColorIds.loadingDefault)
                )
            )
            recycle()
        }
    }

    fun setupPlaceHolders(layoutRes: Int, orientation: Int) {

        // Returns without touching existing placeholders in standard mode or when the layout id is
        // not positive.
        if (isStandardLoading || layoutRes <= 0) return

        placeHolderOrientation = orientation

        binding.placeHolderContainer.apply {
            // Clears earlier rows so that repeated calls do not stack them. With
            // placeHolderNumbers set to 3, the container ends with exactly three children.
            removeAllViews()
            repeat(placeHolderNumbers) {
                // attachToRoot is false, so inflate returns the row itself, built with the
                // container's layout params, which addView then appends.
                LayoutInflater.from(context).inflate(layoutRes, this, false).also {
                    addView(it)
                }
            }
        }
    }

    /**
     * Does nothing in standard mode, where the indicator runs on its own.
     */
    fun startLoading() {
        if (!isStandardLoading) {
            binding.shimmerLayout.startShimmer()
        }
    }

    fun stopLoading() {
        if (!isStandardLoading) {
            binding.shimmerLayout.stopShimmer()
        }
    }

    override fun setVisibility(visibility: Int) {
        // Calls super first, so the announcement follows the actual visibility change, including a
        // repeat of the same value.
        super.setVisibility(visibility)
        announceVisibility(visibility)
    }

    fun setStandardLoadingColor(@ColorInt color: Int) {
        binding.standardLoadingIndicator.color = color
    }

}
