/*
 * Pairs each channel metadata constant with its camelCase string key in code; renaming a constant
 * leaves its key unchanged, while editing a code changes the key itself.
 */
package br.com.miretec.chatplatform.data.model

enum class ChannelMetadata(val code: String) {
    STATUS("status"),
    RECIPIENT_NAME("recipientName"),
    RECIPIENT_IMAGE_URL("recipientImageUrl"),
    IMAGE_TYPE_SUPPORTED("imageTypeSupported"),
    REPORT_SUPPORTED("reportSupported"),
    EVALUATION_SUPPORTED("evaluationSupported"),
    EVALUATED("evaluated"),
    EXTERNAL_ID("externalId"),
    ORDER_UUID("orderUuid"),
    ORDER_NUMBER("orderNumber"),
    REPORTED("reported"),
    CONTACT_REASON("contactReason"),
    IS_CHANNEL_FINISHED_BY_USER("isChannelFinishedByUser"),
    IS_DRIVER_SAFETY_TIPS_VISIBLE("isLanleLioTipsVisible")
}
