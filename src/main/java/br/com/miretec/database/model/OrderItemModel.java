/*
 * Room result object for one order item row with its complements and offer entries, both linked
 * through oi_id.
 */
package br.com.miretec.database.model;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import br.com.miretec.database.entity.order.OrderItemComplementEntity;
import br.com.miretec.database.entity.order.OrderItemEntity;
import br.com.miretec.database.entity.order.OrderOfferItemEntity;

import java.util.List;

public class OrderItemModel {

    @Embedded
    public OrderItemEntity orderItemEntity;

    /**
     * The relation reads OrderItemComplementEntity rows but stores them as
     * OrderItemComplementModel. Room therefore also resolves each complement's own option list,
     * giving a three-level tree: item, then complements, then options.
     */
    @Relation(entity = OrderItemComplementEntity.class, parentColumn = "oi_id",
            entityColumn = "oi_id")
    public List<OrderItemComplementModel> complements;

    @Relation(entity = OrderOfferItemEntity.class, parentColumn = "oi_id",
            entityColumn = "oi_id")
    public List<OrderOfferItemEntity> offers;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderItemModel that = (OrderItemModel) o;

        // Equality and the hash depend only on the item entity and the complements list. The
        // string form prints the same two parts.
        if (orderItemEntity != null ? !orderItemEntity.equals(that.orderItemEntity) : that.orderItemEntity != null)
            return false;
        return complements != null ? complements.equals(that.complements) : that.complements == null;

    }

    @Override
    public int hashCode() {
        int result = orderItemEntity != null ? orderItemEntity.hashCode() : 0;
        result = 31 * result + (complements != null ? complements.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderItemModel{" +
                "orderItemEntity=" + orderItemEntity +
                ", complements=" + complements +
                '}';
    }
}
