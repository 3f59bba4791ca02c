/*
 * Holds the dialog content that the save-money view model reads when loading.
 */
package app.di.factory2

import savemoney.content.SaveMoneyDialogContent

internal class SaveMoneyUiModel(val saveMoneyDialogContent: SaveMoneyDialogContent)
