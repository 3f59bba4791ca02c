/*
 * Metadata keys of a chat, each paired with the string code that identifies it; several codes
 * match field names in ChatModel and ChatOrderInfoModel, such as externalId, orderUuid,
 * orderNumber and contactReason.
 */
package br.com.miretec.chat.domain.model

/**
 * Enum that represents the possible metadata item
 */
enum class ChatMetadata(val code: String) {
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
    IS_DRIVER_SAFETY_TIPS_VISIBLE("isLanleLioTipsVisible")
}
