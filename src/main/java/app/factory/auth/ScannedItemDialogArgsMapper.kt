package app.factory.auth

import app.core.mapping.Mapper
import br.com.miretec.groceries.fendemex.impl.presentation.dialog.ScannedItemConfirmationDialogArgs
import scanneditem.ScannedItemModel

/**
 * Turns a scanned item into the arguments of its confirmation dialog.
 */
class ScannedItemDialogArgsMapper : Mapper<ScannedItemModel, ScannedItemConfirmationDialogArgs> {
    override fun mapFrom(from: ScannedItemModel): ScannedItemConfirmationDialogArgs = ScannedItemConfirmationDialogArgs(
        id = from.id,
        description = from.description,
        imageUrl = from.logoUrl,
        quantity = from.quantity
    )
}
