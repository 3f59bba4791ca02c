/*
 * Room table of order numbers; id is generated on insert when left at 0, and orderNumber is not
 * unique.
 */
package br.com.miretec.database.dao.entity

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "previous_orders_request")
data class PreviousOrdersRequestEntity constructor(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var orderNumber: Long
)
