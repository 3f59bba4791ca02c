/*
 * Room result object for one order payment type with its payment options, loaded by a relation
 * that matches each option's paymentTypeId to the type's pt_id.
 */
package br.com.miretec.database.model;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import br.com.miretec.database.entity.order.OrderPaymentOptionEntity;
import br.com.miretec.database.entity.order.OrderPaymentTypeEntity;

import java.util.List;

public class OrderPaymentModel {

    @Embedded
    public OrderPaymentTypeEntity entity;

    @Relation(entity = OrderPaymentOptionEntity.class, parentColumn = "pt_id",
            entityColumn = "paymentTypeId")
    public List<OrderPaymentOptionEntity> options;
}
