package br.com.miretec.designsystem.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.miretec.designsystem.R
import app.designsystem.binding.LoadingBinding

/**
 * Custom Button with built-in loading state.
 *
 * #### **Library:** Lottie
 *
 * ##### **Usability:**
 * Use this view whenever you need to display a loading state in your screen, the loading state
 * shold stop when your process finished.
 *
 * #### **Features:**
 *
 * ##### **Add to project(XML):**
 *
 * ```xml
 *
 *  <br.com.miretec.designsystem.button.LoadingButton
 *      android:id="@+id/loadingButton"
 *      android:layout_width="0dp"
 *      android:layout_height="wrap_content"
 *      android:layout_marginLeft="16dp"
 *      android:layout_marginTop="16dp"
 *      android:layout_marginRight="16dp"
 *      android:layout_marginBottom="16dp"
 *      android:gravity="center"
 *      android:textAppearance="?attr/app_text_buld_default"
 *      android:visibility="visible"
 *      app:app_loading_button_subtext="@string/hello_world"
 *      app:app_loading_button_text="@string/hello_world"
 *      app:app_loading_button_text_color="@color/selectable_text_primary_toggle"
 *      app:layout_constraintEnd_toEndOf="parent"
 *      app:layout_constraintStart_toStartOf="parent"
 *      app:layout_constraintTop_toTopOf="parent"
 *      app:layout_constraintVertical_bias="1.0" />```
 *
 * @param context -> Default parameter. Is the application Context who built the view at runtime
 * programmaticaly.
 *
 * @param attributeSet -> Default parameter. Is the AttributeSet who addressed the instance when inflating.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * The binding is inflated eagerly, because the property setters and init use it right away.
     */
    private val binding: LoadingBinding =
        LoadingBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The isLoading property holds the logical state of the loading and configs the view accordingly to
     * the state set as param.
     */
    var isLoading: Boolean = false
        set(value) {
            // The visual switch runs before the field is stored, so a repeated value is applied
            // again.
            when (value) {
                true -> showLoadingState()
                false -> showContent()
            }
            field = value
        }

    /**
     * subTextVisibility holds the logical state of the subText visibility.
     */
    var subTextVisibility: Boolean
        get() = binding.textSubtitle.isVisible
        set(value) {
            binding.textSubtitle.isVisible = value
        }

    /**
     * Title of the button
     */
    var text: CharSequence
        get() = binding.textTitle.text
        set(value) {
            binding.textTitle.text = value
        }

    /**
     * Description of the button (subtitle)
     */
    var subText: CharSequence
        get() = binding.textSubtitle.text
        set(value) {
            binding.textSubtitle.text = value
        }

    init {
        val a = context.obtainStyledAttributes(
            attributeSet, R.styleable.LoadingButton,
            defStyle, 0
        )

        // isEnabled runs the override below, which skips super when the text view already matches.
        isEnabled =
            a.getBoolean(R.styleable.LoadingButton_android_enabled, true)

        binding.loadingView.color =
            a.getColor(
                R.styleable.LoadingButton_app_loading_button_loading_color,
                ContextCompat.getColor(context, R.color.app_white)
            )

        // A missing text color attribute passes null, which the TextView may reject; the attribute
        // is expected to be present.
        binding.textTitle.setTextColor(a.getColorStateList(R.styleable.LoadingButton_app_loading_button_text_color))

        binding.textTitle.text =
            a.getString(R.styleable.LoadingButton_app_loading_button_text)

        binding.textSubtitle.text =
            a.getString(R.styleable.LoadingButton_app_loading_button_subtext)

        binding.textSubtitle.setTextColor(a.getColorStateList(R.styleable.LoadingButton_app_loading_button_text_color))

        val textVisibility =
            a.getInt(R.styleable.LoadingButton_app_loading_button_subtext_visibility, View.GONE)


        // Because GONE is the default, subText is not made visible here; showContent then decides
        // visibility from the text.
        if (textVisibility != View.GONE) {
            binding.textSubtitle.visibility = textVisibility
        }

        // -1 means no icon attribute; the icon stays in its layout state when none is given.
        val drawableId = a.getResourceId(R.styleable.LoadingButton_app_loading_button_icon, -1)
        if (drawableId != -1) {
            val drawable = ContextCompat.getDrawable(context, drawableId)
            if (drawable != null) {
                binding.imageIcon.visibility = View.VISIBLE
                binding.imageIcon.setImageDrawable(drawable)
            }
        }

        a.recycle()
        // showContent runs last, so the subtext shows whenever it has text, whatever the
        // visibility attribute said.
        showContent()
    }

    private fun showLoadingState() {
        // Only clickability changes; isEnabled is left as it was while loading.
        isClickable = false
        binding.textTitle.visibility = View.GONE
        binding.textSubtitle.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.announceForAccessibility(resources.getString(R.string.app_loading_button_announcement))
    }

    private fun showContent() {
        isClickable = true
        binding.loadingView.visibility = View.INVISIBLE
        binding.textTitle.visibility = View.VISIBLE
        // Leaving the loading state shows subText only when it has text, which overrides
        // subTextVisibility.
        binding.textSubtitle.isVisible = binding.textSubtitle.text?.isNotEmpty() == true
    }

    /**
     * true selects the primary look and false the secondary; only the title color changes, not the
     * subtext.
     */
    fun setButtonState(state: Boolean) {
        @ColorRes
        val textColor: Int
        @DrawableRes
        val backgroundRes: Int

        if (state) {
            textColor = R.color.app_white
            backgroundRes = R.drawable.app_background_primary_outlined_toggle_rectangle
        } else {
            textColor = R.color.app_content_black
            backgroundRes = R.drawable.app_background_secondary_outlined_toggle_rectangle
        }

        this.background = ContextCompat.getDrawable(context, backgroundRes)
        binding.textTitle.setTextColor(ContextCompat.getColor(context, textColor))
    }

    override fun setEnabled(enabled: Boolean) {
        // The text view's enabled flag mirrors the container's, so the check avoids repeating the
        // same change.
        if (binding.textTitle.isEnabled != enabled) {
            binding.textTitle.isEnabled = enabled
            super.setEnabled(enabled)
        }
    }

    fun setText(textResId: Int) {
        text = resources.getString(textResId)
    }
}
