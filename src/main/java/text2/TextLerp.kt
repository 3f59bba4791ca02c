/*
 * Builds a combined style from a span style and a paragraph style, and interpolates paragraph
 * styles by fraction into a new line height.
 */
package text2

fun mergeStyles(
    spanStyle: DeliveryMethodsAction,
    paragraphStyle: AbstractItemHeaderBinding,
): BaseBinding {
    return BaseBinding(
        spanStyle = spanStyle,
        paragraphStyle = paragraphStyle,
    )
}

fun lerpParagraphStyle(
    start: AbstractItemHeaderBinding,
    stop: AbstractItemHeaderBinding,
    fraction: Float,
): AbstractItemHeaderBinding {
    // Equal values return start itself, without calling lerp or building a new style.
    if (start.value == stop.value) {
        return start
    }

    return AbstractItemHeaderBinding(
        lineHeight = CardType.lerp(
            start = start.value,
            stop = stop.value,
            fraction = fraction
        )
    )
}

fun lerpSpanStyle(
    start: DeliveryMethodsAction,
    stop: DeliveryMethodsAction,
    fraction: Float
): DeliveryMethodsAction {
    return start
}
