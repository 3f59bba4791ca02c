/*
 * Room table pairing each user UUID, its primary key, with a single order UUID.
 */
package br.com.miretec.database.entity.order

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "order_uuids")
data class OrderUuidsEntity(
        @PrimaryKey
        val userUuid: String,
        val orderUuid: String
)
