/*
 * Draws an icon as a text glyph in an icon font: the icon string is rendered with a font family
 * picked by style and a text size read from a dimension resource for each size step. Semantics are
 * replaced so accessibility services see one image with the optional description. Sizes are turned
 * from dp into sp using a density whose font scale is 1, so the sp number equals the dp number.
 */
package seekbar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.dialog.IconDimens
import fonts.AppFontFamilies

@Composable
fun DrawIcon(
    modifier: Modifier = Modifier,
    icon: String,
    style: IconStyle = IconStyle.LINE,
    size: IconSize = IconSize.MEDIUM,
    color: Color = Color.Unspecified,
    contentDescription: String? = null
) {
    Text(
        modifier = modifier
            .then(
                Modifier.clearAndSetSemantics {
                    role = Role.Image
                    // With no description given, only the image role is set.
                    contentDescription?.let {
                        this.contentDescription = it
                    }
                }
            ),
        text = icon,
        style = TextStyle(
            color,
            size.toSizeValue(),
            fontFamily = fontFamilyOf(style)
        )
    )
}

private fun fontFamilyOf(fontIcon: IconStyle): FontFamily {
    // The when is exhaustive, so each new IconStyle constant needs its own font family branch
    // here.
    return when (fontIcon) {
        IconStyle.LINE -> AppFontFamilies.line()
        IconStyle.FILLED -> AppFontFamilies.filled()
    }
}

@Composable
private fun IconSize.toSizeValue(): TextUnit {
    // Each size step reads a different IconDimens entry, read during composition from the current
    // resources.
    return when (this) {
        IconSize.SMALLEST -> toPixels(
            dimensionResource(
                IconDimens.Smallest
            )
        )
        IconSize.SMALL -> toPixels(
            dimensionResource(
                IconDimens.Small
            )
        )
        IconSize.MEDIUM -> toPixels(
            dimensionResource(
                IconDimens.Medium
            )
        )
        IconSize.BIG -> toPixels(
            dimensionResource(
                IconDimens.Big
            )
        )
        IconSize.BIGGEST -> toPixels(
            dimensionResource(
                IconDimens.Biggest
            )
        )
    }
}

// Converts with a font scale of 1 so the icon size ignores the user's font scaling.
@Composable
private fun toPixels(size: Dp): TextUnit {
    val density = LocalDensity.current
    // Example: at density 2, 24 dp becomes 48 px, and 48 / (1 × 2) gives 24 sp, whatever the
    // system font scale is.
    return with(Density(density.density, fontScale = 1f)) {
        size.toSp()
    }
}
