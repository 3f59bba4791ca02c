/*
 * Applies a Compose SpanStyle to an Android text paint. Size, typeface, locale, em letter spacing,
 * font features, scale and skew, color, brush, shadow and decoration are set on the paint. A few
 * attributes are returned in a new SpanStyle for the caller to apply.
 */
package ui.text.style

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

internal fun AndroidTextPaint.applyTextStyle(
    style: SpanStyle,
    resolveTypeface: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface,
    density: Density
): SpanStyle {
    // Sp sizes convert to pixels through density. Em sizes scale the paint's current size, so 2em
    // on a 14px paint gives 28px. Other unit types leave the size unchanged.
    when (style.fontSize.type) {
        TextUnitType.Sp -> {
            setTextSize(with(density) { style.fontSize.toPx() })
        }
        TextUnitType.Em -> {
            setTextSize(getTextSize() * style.fontSize.value)
        }
    }
    if (style.hasFontProperties()) {
        // A missing style or weight defaults to normal and missing synthesis defaults to all
        // before the resolver runs. The family may stay null.
        val fontFamily = style.fontFamily
        val fontStyle = style.fontStyle ?: FontStyle.Normal
        val fontWeight = style.fontWeight ?: FontWeight.Normal
        val fontSynthesis = style.fontSynthesis ?: FontSynthesis.All
        setTypeface(resolveTypeface(fontFamily, fontWeight, fontStyle, fontSynthesis))
    }
    if ((style.localeList != null) && (style.localeList != LocaleList.current)) {
        // API 24 and later set the whole locale list. Older releases take only the first locale,
        // or the current one when the list is empty.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleListHelper.setLocales(this, style.localeList)
        } else {
            val locale = if (style.localeList.isEmpty()) Locale.current else style.localeList[0]
            setTextLocale(LocaleHelper.toLocale(locale))
        }
    }
    when (style.letterSpacing.type) {
        TextUnitType.Em -> {
            setLetterSpacing(style.letterSpacing.value)
        }
        // Sp letter spacing is carried by the returned style instead.
        else -> {
        }
    }
    if ((style.fontFeatureSettings != null) && (style.fontFeatureSettings != "")) {
        setFontFeatureSettings(style.fontFeatureSettings)
    }
    val textGeometricTransform = style.textGeometricTransform
    // Scale multiplies and skew adds to the paint's existing values, so both combine with earlier
    // settings.
    if ((textGeometricTransform != null) && (style.textGeometricTransform != TextGeometricTransform.None)) {
        setTextScaleX(getTextScaleX() * textGeometricTransform.scaleX)
        setTextSkewX(getTextSkewX() + textGeometricTransform.skewX)
    }
    setColor(style.color)
    setBrush(style.brush, Size.Unspecified)
    setShadow(style.shadow)
    setTextDecoration(style.textDecoration)

    // Carries only nonzero Sp letter spacing, any background except transparent, and any baseline
    // shift except None. Everything else stays at its default.
    return SpanStyle(
        letterSpacing = if (style.letterSpacing.type == TextUnitType.Sp && style.letterSpacing.value != 0.0f) {
            style.letterSpacing
        } else {
            TextUnit.Unspecified
        },
        background = if (style.background == Color.Transparent) {
            Color.Unspecified
        } else {
            style.background
        },
        baselineShift = if ((style.baselineShift != null) && (style.baselineShift == BaselineShift.None)) {
            null
        } else {
            style.baselineShift
        },
    )
}

/**
 * Font synthesis alone does not count, so it never triggers typeface resolution.
 */
internal fun SpanStyle.hasFontProperties(): Boolean {
    return (fontFamily != null) || (fontStyle != null) || (fontWeight != null)
}
