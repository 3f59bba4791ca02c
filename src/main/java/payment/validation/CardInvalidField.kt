/*
 * Field failures reported by getInvalidCardFields, with three- and four-digit secure code
 * variants.
 */
package payment.validation

enum class CardInvalidField {
    SECURE_CODE_THREE,
    SECURE_CODE_FOUR,
    NUMBER,
    NAME,
    EXPIRE_DATE,
    DOCUMENT,
    TOKENIZATION_DATA
}
