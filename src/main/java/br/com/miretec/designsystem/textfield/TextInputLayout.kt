/*
 * Extends the Material text input layout so that the error text shows an icon read from the design
 * system style, plus extra top padding. The helper text also gets top padding. The icon is loaded
 * in init, and the error setup runs again afterwards so the icon is applied even when the error
 * was enabled from XML.
 */
package br.com.miretec.designsystem.textfield

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import br.com.miretec.designsystem.DesignSystemAttrs
import br.com.miretec.designsystem.DesignSystemDimens
import br.com.miretec.designsystem.DesignSystemIds
import com.google.android.material.R
import views.dimenToPx
import app.ui.attrs.setCompoundDrawableLeft

/**
 * Customização de TextInputLayout com ícone no error view.
 */
open class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DesignSystemIds.textInputLayoutStyle
): com.google.android.material.textfield.TextInputLayout(context, attrs, defStyleAttr) {

    private var errorIconDrawable: Drawable? = null

    /**
     * The override may already have run from the superclass constructor, before this class's
     * fields were assigned, so it is repeated here once the icon has been loaded.
     */
    init {
        readStyleAttributes(attrs, defStyleAttr)
        if (isErrorEnabled) setErrorEnabled(true)
    }

    private fun readStyleAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // No default style resource is passed, so values come only from the XML attributes and the
        // theme attribute given as defStyleAttr.
        val array = context.obtainStyledAttributes(
            attrs,
            DesignSystemAttrs.textInputLayout,
            defStyleAttr, 0
        )

        // Stays null when the attribute is absent, and then no icon is added.
        errorIconDrawable = array.getDrawable(DesignSystemAttrs.textInputLayoutErrorIcon)

        // The typed array must be recycled after reading; the drawable keeps working afterwards.
        array.recycle()
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        if (!enabled) return
        // The error text view is looked up by the Material library's id and can be missing, so the
        // code checks for null before using it.
        val errorView = findViewById<TextView>(R.id.textinput_error)
        if (errorView != null && errorIconDrawable != null) {
            //Verifica se já não tem ícone, para não adicioná-lo mais de uma vez.
            if (errorView.compoundDrawables[0] == null) {
                errorView.gravity = Gravity.CENTER_VERTICAL
                errorView.setCompoundDrawableLeft(errorIconDrawable!!)
                // Index 0 of compoundDrawables is the left drawable, so this only runs the first
                // time the error view gets the icon.
                errorView.compoundDrawablePadding = errorView.dimenToPx(DesignSystemDimens.errorIconPadding)

                // This sets the left, right and bottom padding to zero and replaces any padding
                // the view had.
                errorView.setPadding(0, errorView.dimenToPx(DesignSystemDimens.errorTopPadding), 0, 0)
            }
        }
    }

    override fun setHelperTextEnabled(enabled: Boolean) {
        super.setHelperTextEnabled(enabled)
        if (!enabled) return

        val helperView = findViewById<TextView>(R.id.textinput_helper_text)
        // Like the error view, the helper text view may be absent, so the safe call skips the
        // padding in that case.
        helperView?.setPadding(0, helperView.dimenToPx(DesignSystemDimens.helperTopPadding), 0, 0)
    }
}
