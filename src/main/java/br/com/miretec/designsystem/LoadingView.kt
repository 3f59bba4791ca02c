package br.com.miretec.designsystem

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import br.com.miretec.designsystem.databinding.LoadingViewBinding
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Custom loading spinner view.
 *
 * #### **Library:** Lottie
 *
 * ##### **Usability:**
 * Use this view whenever you need to display a loading state in your screen, the loading cycle
 * shold stop when your process finished.
 *
 * #### **Features:**
 *
 * ##### **Add to project(XML):**
 *
 * ```xml
 * <br.com.miretec.designsystem.LoadingView
 *   android:id="@+id/loading_view"
 *   android:layout_width="0dp"
 *   android:layout_height="0dp"/>
 * ```
 *
 * ##### **Color:**
 *
 *
 * Customize the color programmatically:
 * ```kotlin
 * loadingView.color = androidx.core.content.ContextCompat.getColor(view.context, R.color.app_primary)
 * ```
 *
 * or XML:
 * ```
 *  <br.com.miretec.designsystem.LoadingView
 *      app:app_loading_color="@color/app_content_black"/>
 * ```
 *
 * ##### **Accessibility:**
 *
 * Sends announcements about visibility changes.
 *
 * @param context -> Default parameter. Is the application Context who built the view at runtime
 * programmaticaly.
 *
 * @param attrs -> Default parameter. Is the AttributeSet who addressed the instance when inflating.
 */
class LoadingView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * The binding is created on first access, which happens inside init, so the layout is inflated
     * and attached to this view during construction.
     */
    private val binding: LoadingViewBinding by LazyViewBindingProperty { _: ViewGroup ->
        LoadingViewBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    /**
     * The color param is used to paint the spinner.
     */
    var color: Int = -1
        set(value) {
            // -1 acts as "no color": assigning it is ignored, keeping both the current filter and
            // the stored value.
            if (value != -1) {
                applyColorFilter(value)
                field = value
            }
        }

    init{
        binding
        readAttributes(context,attrs,0)
    }

    private fun applyColorFilter(newColor: Int) {
        // SRC_ATOP keeps the animation's alpha and replaces only its color, so the spinner shape
        // is preserved.
        val porterDuffFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_ATOP)
        // The "**" key path matches every layer, so the whole animation is tinted by one callback.
        binding.lottieView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            LottieValueCallback(porterDuffFilter)
        )
    }

    /**
     * Only VISIBLE, GONE and INVISIBLE produce an announcement; any other value is silent.
     */
    private fun announceVisibility(visibility: Int) {
        when (visibility) {
            View.VISIBLE -> announceForAccessibility(context.getString(br.com.miretec.designsystem.R.string.app_loading_announcement_visible))
            View.GONE, View.INVISIBLE -> announceForAccessibility(context.getString(br.com.miretec.designsystem.R.string.app_loading_announcement_invisible))
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoadingView, defStyleAttr, 0)
        // The XML color is applied only when the attribute is present; the app_primary fallback is
        // used only if the value cannot be read as a color.
        with(br.com.miretec.designsystem.R.styleable.LoadingView_app_loading_color) {
            if (a.hasValue(this)) {
                // This tints the spinner but does not set the color property, which stays -1 after
                // inflation.
                applyColorFilter(newColor = a.getColor(this, ContextCompat.getColor(context, br.com.miretec.designsystem.R.color.app_primary)))
            }
        }
        // The TypedArray must be recycled once the attributes are read.
        a.recycle()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Every setVisibility call is announced, even when the visibility does not change.
        announceVisibility(visibility)
    }
}
