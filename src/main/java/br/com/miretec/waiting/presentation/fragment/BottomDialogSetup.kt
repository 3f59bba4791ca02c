/*
 * Fills a BottomDialogBuilder for a delivery-mode info dialog. The title, text and image value are
 * taken straight from a DeliveryModeCellUIModel, and one secondary button is added, built by
 * UnderstandButtonSetup.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.BottomDialogBuilder
import kotlin.jvm.internal.Lambda
import app.order.waiting.DeliveryModeCellUIModel

internal class BottomDialogSetup internal constructor(
    private val `$deliveryModeModel`: DeliveryModeCellUIModel,
    private val `$this_logisticDetailsViewModel`: WaitingFragment
) : Lambda<Unit>(1), Function1<BottomDialogBuilder, Unit> {

    override fun invoke(bottomDialogBuilder: BottomDialogBuilder) {
        bottomDialogBuilder.cancelable = true
        bottomDialogBuilder.title = `$deliveryModeModel`.dialogTitle
        bottomDialogBuilder.subtitle = `$deliveryModeModel`.dialogText
        bottomDialogBuilder.subtitleTextColor = `$deliveryModeModel`.dialogImage
        bottomDialogBuilder.closeable = true
        // Only a secondary button is set here, and its setup makes it do nothing but dismiss the
        // dialog.
        bottomDialogBuilder.secondaryButton(UnderstandButtonSetup(`$this_logisticDetailsViewModel`))
    }
}
