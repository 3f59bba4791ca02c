/*
 * A layout that shows a single title over the theme's selectable background, with equal padding on
 * all sides. During construction, init runs setupView, which applies the background, sets the
 * padding from a dimension resource and reads the title attribute from XML. setTitle writes both
 * the text view and the private title field, while getTitle reads the text back from the view.
 */
package br.com.miretec.userprofile.view.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.miretec.userprofile.R
import app.binding5.ItemViewBinding

class TitleHelpWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    // region Inflate/Bind
    private val binding = ItemViewBinding.inflate(LayoutInflater.from(context), this)
    // endregion

    // region Variables
    private var title: String? = null

    init {
        // Initializers run in declaration order, so binding already exists when setupView calls
        // setTitle.
        setupView(attrs)
    }

    /**
     * Fetch the selectableItemBackground global theme property
     * and apply it as the background for this layout
     */
    private fun applySelectableBackground() {
            // With resolveRefs true, the theme attribute is resolved to its final resourceId,
            // which setBackgroundResource then uses.
            TypedValue().also {
                context.theme.resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        it,
                        true
                )
            }
            .let { setBackgroundResource(it.resourceId) }
    }

    private fun applyDefaultPadding() {
        resources.getDimensionPixelOffset(R.dimen.title_help_padding)
            .let { setPadding(it, it, it, it) }
    }

    // region Setup
    private fun setupView(attrs: AttributeSet?) {
        applySelectableBackground()
        applyDefaultPadding()
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TitleHelpWidget).run {
                setTitle(getString(R.styleable.TitleHelpWidget_title))
                // The TypedArray is recycled only after getString has read the title, because its
                // values can't be read once it is recycled.
                recycle()
            }
        }
    }
    // endregion

    // region Text
    fun setTitle(text: String?) {
        binding.title.text = text
        title = text
    }

    /**
     * This reads from the view, so a null title comes back as an empty string, not null.
     */
    fun getTitle() = binding.title.text.toString()
    // endregion
}
