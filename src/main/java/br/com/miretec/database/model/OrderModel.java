/*
 * Room result object for one order, with its restaurant and evaluation columns embedded from the
 * same row. The status history and the items are loaded by relation on the order number. All the
 * status helpers read the first element of orderStatus as the latest status, so they rely on the
 * statuses arriving newest first. Each helper handles a null or empty list in its own way.
 */
package br.com.miretec.database.model;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;
import android.support.annotation.NonNull;

import br.com.miretec.database.entity.order.OrderEntity;
import br.com.miretec.database.entity.order.OrderItemEntity;
import br.com.miretec.database.entity.order.OrderStatusEntity;
import br.com.miretec.database.entity.restaurant.RestaurantEntity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderModel {

    @Embedded
    public OrderEntity orderEntity;

    /**
     * Embedding several classes flattens all their columns into one row. Unless a prefix is given,
     * the column names across these classes need to be distinct for Room to map them.
     */
    @Embedded
    public RestaurantEntity restaurantEntity;

    /**
     * RestaurantEvaluationModel itself embeds the evaluation entity, so its columns are also read
     * from the order row.
     */
    @Embedded
    public RestaurantEvaluationModel evaluation;

    /**
     * Statuses link o_number on the order to order_number on the status table, while items use
     * o_number on both sides.
     */
    @Relation(entity = OrderStatusEntity.class, parentColumn = "o_number",
            entityColumn = "order_number")
    public List<OrderStatusEntity> orderStatus;

    @Relation(entity = OrderItemEntity.class, parentColumn = "o_number",
            entityColumn = "o_number")
    public List<OrderItemModel> items;

    public OrderModel(OrderEntity orderEntity, RestaurantEntity restaurantEntity,
            RestaurantEvaluationModel evaluationModel, List<OrderStatusEntity> orderStatusList,
            List<OrderItemModel> items) {
        this.orderEntity = orderEntity;
        this.restaurantEntity = restaurantEntity;
        this.evaluation = evaluationModel;
        this.orderStatus = orderStatusList;
        this.items = items;
    }

    public OrderModel() {
    }

    /**
     * A null or empty status list counts as not ongoing here, while lastKnownStatus reports the
     * same case as ON_GOING. Any status other than cancelled or concluded is ongoing.
     */
    public Boolean isOnGoingOrder() {
        if (orderStatus == null || orderStatus.isEmpty()) {
            return false;
        }

        OrderStatusEntity lastStatus = orderStatus.get(0);

        if (lastStatus.getCode().equals(OrderStatusEntity.Status.CANCELLED.getCode())) {
            long statusDateTimeInMillis = lastStatus.getDate().getTime();

            // A cancellation still counts as ongoing for under two whole hours, because toHours
            // truncates. For example, 90 minutes gives 1 and returns true, while 130 minutes gives
            // 2 and returns false.
            long diffInHours = TimeUnit.MILLISECONDS.toHours(
                    System.currentTimeMillis() - statusDateTimeInMillis);
            return diffInHours < 2;
        }
        else return !lastStatus.getCode().equals(OrderStatusEntity.Status.CONCLUDED.getCode());
    }

    public enum LastKnownStatus {
        CANCELED, CONCLUDED, ON_GOING
    }

    @NonNull
    public LastKnownStatus lastKnownStatus() {
        if (orderStatus == null || orderStatus.isEmpty()) {
            return LastKnownStatus.ON_GOING;
        }

        OrderStatusEntity lastStatus = orderStatus.get(0);

        if (lastStatus.getCode().equals(OrderStatusEntity.Status.CONCLUDED.getCode())) {
            return LastKnownStatus.CONCLUDED;
        }

        if (lastStatus.getCode().equals(OrderStatusEntity.Status.CANCELLED.getCode())) {
            return LastKnownStatus.CANCELED;
        }

        return LastKnownStatus.ON_GOING;
    }

    public boolean isConcluded() {
        return lastKnownStatus() == LastKnownStatus.CONCLUDED;
    }

    /**
     * With no statuses, this falls back to the pending approval code instead of returning null.
     */
    public String lastOrderStatusCode() {
        if (orderStatus != null && !orderStatus.isEmpty()) {
            return orderStatus.get(0).getCode();
        }
        return OrderStatusEntity.Status.PENDING_APPROVAL.getCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderModel that = (OrderModel) o;

        // All five fields are compared null-safely, and hashCode folds the same five with the 31
        // multiplier.
        if (orderEntity != null ? !orderEntity.equals(that.orderEntity) : that.orderEntity != null)
            return false;
        if (restaurantEntity != null ?
                !restaurantEntity.equals(that.restaurantEntity) :
                that.restaurantEntity != null)
            return false;
        if (evaluation != null ? !evaluation.equals(that.evaluation) : that.evaluation != null)
            return false;
        if (orderStatus != null ?
                !orderStatus.equals(that.orderStatus) :
                that.orderStatus != null)
            return false;
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        int result = orderEntity != null ? orderEntity.hashCode() : 0;
        result = 31 * result + (restaurantEntity != null ? restaurantEntity.hashCode() : 0);
        result = 31 * result + (evaluation != null ? evaluation.hashCode() : 0);
        result = 31 * result + (orderStatus != null ? orderStatus.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderModel{" +
                "orderEntity=" + orderEntity +
                ", restaurantEntity=" + restaurantEntity +
                ", evaluation=" + evaluation +
                ", orderStatus=" + orderStatus +
                ", items=" + items +
                '}';
    }
}
