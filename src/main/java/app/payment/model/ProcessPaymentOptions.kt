/*
 * States what is paid, who receives it and from which account, with the payer defaulting to
 * CUSTOMER.
 */
package app.payment.model

data class ProcessPaymentOptions(
        val subject: SubjectType,
        val receiverType: ReceiverType,
        val receiverId: String,
        val subjectId: String,
        val accountId: String,
        val payerType: AccountRole = AccountRole.CUSTOMER
)
