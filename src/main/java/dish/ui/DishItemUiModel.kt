/*
 * Display fields common to the cooling-type and dietary-restriction models.
 */
package dish.ui

interface DishItemUiModel {
    val description: String?

    val label: String?

    val labelColor: Int?

    val icon: RoundIconUiModel?

    val largeIconRes: Int?
}
