/*
 * Defines the Room table order_payment_type, the parent of order_payment_option rows. Each query
 * method classifies the type by passing pt_code to a matching check in the model package.
 */
package br.com.miretec.database.entity.order

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import br.com.miretec.database.model.isCashierCheckPayment
import br.com.miretec.database.model.isCreditCardOnlinePayment
import br.com.miretec.database.model.isMealCardPayment
import br.com.miretec.database.model.isMoneyPayment
import br.com.miretec.database.model.isOfflineCardPayment
import br.com.miretec.database.model.isOnlinePayment
import br.com.miretec.database.model.isPayPalPayment

@Entity(
    tableName = "order_payment_type"
)
/**
 * pt_id defaults to 0 so that Room generates the key on insert. Option rows reference that
 * generated key through paymentTypeId, so a type must be inserted before its options.
 */
data class OrderPaymentTypeEntity(
    @PrimaryKey(autoGenerate = true)
    val pt_id: Long = 0,
    val pt_code: String,
    val pt_description: String
) {

    fun isOnline() = isOnlinePayment(pt_code)

    fun isCreditCardOnline() = isCreditCardOnlinePayment(pt_code)

    fun isCashierCheck() = isCashierCheckPayment(pt_code)

    fun isMoney() = isMoneyPayment(pt_code)

    fun isMealCard() = isMealCardPayment(pt_code)

    fun isOfflineCard() = isOfflineCardPayment(pt_code)

    fun isPayPal() = isPayPalPayment(pt_code)
}
