package br.com.miretec.accessibility.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.view.isVisible
import br.com.miretec.accessibility.R

/**
 * A view that describes other elements below it without having the purpose of drawing.
 * @see R.styleable.AccessibilityOverlay
 */
class AccessibilityOverlay : View {

    /**
     * Only the two-argument constructor exists, so the view is meant to be inflated from XML with
     * its attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs, 0, 0)
    }

    private var importantViewIds = emptyList<Int>()

    /**
     * Find all ids as Integer.
     * Given an comma separated string containing the name of the ids, try to find
     * the respective ids in R. Silently ignore invalid ids.
     */
    private fun parseViewIds(
        context: Context,
        idNameString: String
    ): List<Int> {
        if (idNameString.isBlank()) return emptyList()
        val resources = context.resources
        val packageName = context.packageName
        return idNameString
            .split(",")
            .mapNotNull {
                // Empty entries from stray commas are skipped, and names with no matching id
                // resolve to 0 and are dropped; "a, ,b" keeps only a and b if both exist.
                if (it.isBlank()) null
                else resources.getIdentifier(it.trim(), "id", packageName).takeIf { id -> id != 0 }
            }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AccessibilityOverlay, defStyleAttr, defStyleRes)
        val idNameStringOrNull = try {
            // The string is read before recycle in finally, so the typed array is released even if
            // reading throws.
            typedArray.getString(R.styleable.AccessibilityOverlay_important_views)
        } finally {
            typedArray.recycle()
        }
        if (idNameStringOrNull == null) return
        importantViewIds = parseViewIds(context, idNameStringOrNull)
    }

    /**
     * Find all views used to create the accessibility description.
     * The description can contain labels from the following sources:
     * - content description
     * - text of a [TextView]
     * - hint of a [TextView]
     */
    private fun getAccessibilityText(): String {
        // Throws if the overlay has no ViewGroup parent; ids are looked up among the parent's
        // descendants only.
        val parent = parent as ViewGroup
        return importantViewIds
            .asSequence()
            .filter { it != 0 }
            .mapNotNull { parent.findViewById<View?>(it) }
            .filter { it.isVisible }
            .mapNotNull { it.getViewLabel() }
            .joinToString(", ")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // mark all important views as no important as we replaced them with this view
        (this.parent as? ViewGroup)?.run {
            importantViewIds.forEach {
                val view = findViewById<View?>(it) ?: return@forEach
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(event)
        // The description is rebuilt on every event so it reflects the current text and visibility
        // of the listed views.
        contentDescription = getAccessibilityText()
    }

    private fun View?.getViewLabel(): String? {
        // Content description wins over text, and text wins over hint; a TextView with empty text
        // returns "" rather than falling back to its hint.
        return this?.run { contentDescription?.toString() ?: textValue ?: hintText }
    }

    // Hint of a [TextView], null for any other view
    private val View.hintText: String? get() = (this as? TextView)?.hint?.toString()

    private val View.textValue: String? get() = (this as? TextView)?.text?.toString()
}
