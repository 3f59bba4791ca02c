/*
 * Room result object joining one order item complement row with its option rows, matched on
 * oic_id. It is also the element type of OrderItemModel's complements list, so Room builds it as a
 * nested relation under each order item.
 */
package br.com.miretec.database.model;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import br.com.miretec.database.entity.order.OrderItemComplementEntity;
import br.com.miretec.database.entity.order.OrderItemComplementOptionEntity;

import java.util.List;

public class OrderItemComplementModel {

    @Embedded
    public OrderItemComplementEntity orderItemComplementEntity;

    @Relation(entity = OrderItemComplementOptionEntity.class, parentColumn = "oic_id",
            entityColumn = "oic_id")
    public List<OrderItemComplementOptionEntity> options;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderItemComplementModel that = (OrderItemComplementModel) o;

        // A null entity or option list equals only a null on the other object, and the hash uses 0
        // for that part, so equals and hashCode stay consistent.
        if (orderItemComplementEntity != null ? !orderItemComplementEntity.equals(that.orderItemComplementEntity) : that.orderItemComplementEntity != null)
            return false;
        return options != null ? options.equals(that.options) : that.options == null;

    }

    @Override
    public int hashCode() {
        int result = orderItemComplementEntity != null ? orderItemComplementEntity.hashCode() : 0;
        result = 31 * result + (options != null ? options.hashCode() : 0);
        return result;
    }
}
