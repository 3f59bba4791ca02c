package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import br.com.miretec.designsystem.DesignSystemDimens
import br.com.miretec.designsystem.DesignSystemIdValues

/** The icon font's styles, as the design system's FontIcon view chooses its font. */
enum class FontIconStyle(val fontRes: Int) {
    LINE(DesignSystemIdValues.secondId)
}

/** The icon font's sizes, as the design system's FontIcon view sizes its text. */
enum class FontIconSize(val dimenRes: Int) {
    MEDIUM(DesignSystemDimens.iconSizeMedium)
}

/**
 * Compose form of the design system's FontIcon view: draws the icon glyph in text from the icon
 * font of the given style, at the given size.
 */
@Composable
fun FontIcon(
    text: String,
    style: FontIconStyle,
    size: FontIconSize,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    val fontSize = with(LocalDensity.current) { dimensionResource(size.dimenRes).toSp() }
    Text(
        text = text,
        fontFamily = FontFamily(Font(style.fontRes)),
        fontSize = fontSize,
        modifier = if (contentDescription != null) {
            modifier.semantics { this.contentDescription = contentDescription }
        } else modifier,
    )
}
