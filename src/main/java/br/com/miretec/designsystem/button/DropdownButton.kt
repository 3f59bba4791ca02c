package br.com.miretec.designsystem.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import app.ui.attrs.setCompoundDrawableRight
import br.com.miretec.designsystem.R
import com.google.android.material.button.MaterialButton

/**
 * Custom MaterialButton with a built-in dropdown compound drawable, shown while the button is enabled.
 *
 * #### **Library:** Google Material
 *
 * ##### **Usability:**
 * Use this view the same way Material Button is used.
 *
 * #### **Features:**
 *
 * ##### **Add to project(XML):**
 *
 * ```xml
 * <br.com.miretec.designsystem.button.DropdownButton
 *  style="@style/Widget.App.Button.PrimaryContained"
 *  android:id="@+id/button_dropdows"
 *  android:layout_width="wrap_content"
 *  android:layout_height="wrap_content"
 *  android:text="@string/hello_world"    />
 * ```
 *
 * @param context -> Default parameter. Is the application Context who built the view at runtime
 * programmaticaly.
 *
 * @param attrs -> Default parameter. Is the AttributeSet who addressed the instance when inflating.
 *
 * @param defStyleAttr -> Default parameter. Ig you want to define a default style as an attr you can
 * addrese it here.
 */
class DropdownButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * This inflation constructor applies the library's default button style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) :
        this(context, attrs, R.attr.app_dropdown_button_style)

    init {
        applyAttributes(attrs)
    }

    /**
     * The dropdown drawable shows only while the button is enabled, and is removed otherwise.
     */
    private fun refreshIcon() {
        setCompoundDrawableRight(
            if (isEnabled) AppCompatResources.getDrawable(context, R.drawable.app_ic_dropdown) else null
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The icon is refreshed on every enabled change so it follows the state.
        refreshIcon()
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // The icon is set only when inflated from XML; a null AttributeSet leaves it unset until
        // setEnabled is called.
        if (attrs != null) {
            refreshIcon()
        }
    }
}
