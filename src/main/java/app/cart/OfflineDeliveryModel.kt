/*
 * Holds a cart's delivery choices as one immutable tree of nested data classes, one per section:
 * notes carousel, drop point, gift, save-money flag and ZaldeZa options. Every property has a
 * default, so OfflineDeliveryModel() builds an empty state with no arguments. The generated copy
 * can replace one section without touching the others.
 */
package app.cart

data class OfflineDeliveryModel(
    val hasShownTakeAwayDialog: Boolean = false,
    val deliveryNotesCarousel: OfflineDeliveryNotesCarousel = OfflineDeliveryNotesCarousel(),
    val dropPoint: OfflineDropPointModel = OfflineDropPointModel(),
    val gift: OfflineGiftModel = OfflineGiftModel(),
    val saveMoney: OfflineSaveMoneyModel = OfflineSaveMoneyModel(),
    val zaldeZa: OfflineZaldeZaModel = OfflineZaldeZaModel()
) {
    data class OfflineDeliveryNotesCarousel(
        val configuration: DeliveryNotesConfigurationModel? = null,
        val preSelectedOptionId: String? = null,
        val selectedOption: DeliveryNotesConfigurationModel.OptionModel? = null
    )

    data class OfflineDropPointModel(
        val dropPointModel: DropPointModel? = null,
        val selectedDropPointId: String? = null,
        val selectedDropPointName: String? = null
    )

    data class OfflineGiftModel(
        val name: String? = null,
        val message: String? = null
    )

    data class OfflineSaveMoneyModel(
        val wasSaveMoneyDialogShowedBefore: Boolean = false
    )

    data class OfflineZaldeZaModel(
        val selectedMode: ZaldeZaOption? = null,
        val availableSuggestions: List<ZaldeZaOption> = emptyList(),
        val shouldUpdateSelectedSuggestion: Boolean = false,
        val hasUserSelectedAnOption: Boolean = false
    ) {
        /**
         * This is a plain class rather than a data class, so two options with equal fields are not
         * equal, and OfflineZaldeZaModel's equals compares selectedMode and availableSuggestions
         * entries by reference.
         */
        class ZaldeZaOption(
            val mode: String,
            val title: String,
            val subTitle: String,
            val isDefault: Boolean
        )
    }
}
