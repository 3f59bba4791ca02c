/*
 * Room result object for one restaurant payment type and the payment option rows whose
 * paymentTypeId equals the type's pt_id. Room fetches these rows in a separate relation query.
 */
package br.com.miretec.database.model;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import br.com.miretec.database.entity.restaurant.PaymentOptionEntity;
import br.com.miretec.database.entity.restaurant.PaymentTypeEntity;

import java.util.List;

public class PaymentTypeModel {

    @Embedded
    public PaymentTypeEntity paymentTypeEntity;

    @Relation(entity = PaymentOptionEntity.class, parentColumn = "pt_id"
            , entityColumn = "paymentTypeId")
    public List<PaymentOptionEntity> paymentOptionsEntities;

}
