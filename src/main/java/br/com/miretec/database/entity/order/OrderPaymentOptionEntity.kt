/*
 * Defines the Room table order_payment_option, whose rows each belong to one
 * OrderPaymentTypeEntity row through paymentTypeId. Each row also carries digital wallet and
 * gateway data, which the query methods pass to shared checks in the model package.
 */
package br.com.miretec.database.entity.order

import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey
import br.com.miretec.database.model.isGooglePaymentAvailable
import br.com.miretec.database.model.isMasterpassPayment
import br.com.miretec.database.model.isVisaCheckoutPayment

/**
 * Removing a payment type row deletes all of its option rows by cascade.
 */
@Entity(
    tableName = "order_payment_option",
    foreignKeys = [ForeignKey(
        entity = OrderPaymentTypeEntity::class,
        parentColumns = arrayOf("pt_id"),
        childColumns = arrayOf("paymentTypeId"),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["paymentTypeId"])]
)
/**
 * po_id defaults to 0, which Room's autoGenerate treats as unset, so inserting a new option gets a
 * fresh key.
 */
data class OrderPaymentOptionEntity(
    val paymentTypeId: Long,
    val po_code: String,
    val po_description: String,
    val digitalWallets: List<String>,
    val creditCardRegex: String,
    val gateway: String,
    val gatewayOptions: Map<String, String>,
    @PrimaryKey(autoGenerate = true)
    val po_id: Long = 0,
    val supportDebit: Boolean = false
) {

    fun isVisaCheckout() = isVisaCheckoutPayment(digitalWallets)

    fun isMasterpass() = isMasterpassPayment(digitalWallets)

    // Unlike the other wallet checks, this one also reads gatewayOptions.
    fun isGooglePaymentAvailable(): Boolean = isGooglePaymentAvailable(digitalWallets, gatewayOptions)

    // Todito is recognised only by the exact, case-sensitive po_code "TOD", not from
    // digitalWallets.
    fun isTodito() = this.po_code == "TOD"
}
