/*
 * Holds the values a Pix payment card screen displays; the code, remaining time, validity flag and
 * progress are var so one instance can be updated in place.
 */
package app.factory.settings

data class PixCardUiData(
    val toolbarTitle: Int,
    val toolbarRightButtonTitle: Int,
    val image: Int,
    val title: Int,
    val description: Int,
    var pixCode: String,
    val timeToPayMessage: Int,
    var timeToPayValueInMillis: Long,
    val howItWorks: Int,
    val timeToPayDescription: Int,
    val copyCodeButtonText: Int,
    val openPixBankSelectionText: Int,
    var isPixPaymentCodeValid: Boolean,
    var progress: Float,
) {
    /**
     * The printed label is DralaTecPixUIModel, not PixCardUiData; equals and hashCode still
     * include the var fields, so changing them changes the hash.
     */
    override fun toString(): String =
        "DralaTecPixUIModel(toolbarTitle=$toolbarTitle, toolbarRightButtonTitle=$toolbarRightButtonTitle, " +
            "image=$image, title=$title, description=$description, pixCode=$pixCode, " +
            "timeToPayMessage=$timeToPayMessage, timeToPayValueInMillis=$timeToPayValueInMillis, " +
            "howItWorks=$howItWorks, timeToPayDescription=$timeToPayDescription, " +
            "copyCodeButtonText=$copyCodeButtonText, openPixBankSelectionText=$openPixBankSelectionText, " +
            "isPixPaymentCodeValid=$isPixPaymentCodeValid, progress=$progress)"
}
