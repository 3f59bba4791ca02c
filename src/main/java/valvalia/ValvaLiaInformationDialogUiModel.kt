package valvalia

/**
 * Texts of the driver tip help dialog: the sheet title, its message and the button that closes it.
 */
data class ValvaLiaInformationDialogUiModel(
    val title: String,
    val subtitle: String,
    val negativeButtonText: String,
)
