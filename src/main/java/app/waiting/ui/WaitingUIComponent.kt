/*
 * Pairs a ViewRenderer typed on LanlaDexMarker with a LanlaDexMarker model instance.
 */
package app.waiting.ui

import checkout.render.ViewRenderer
import app.lanladex.model.LanlaDexMarker

data class WaitingUIComponent(

    val uiComponent: ViewRenderer<LanlaDexMarker>,

    val uiModel: LanlaDexMarker

)
