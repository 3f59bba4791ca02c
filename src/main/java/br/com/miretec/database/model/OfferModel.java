/*
 * Room result object for one promotion row with its dish condition and dish effect rows. The
 * promotion columns are embedded, and each list is filled by its own relation query that matches
 * pr_id on the child table to the promotion's pr_id.
 */
package br.com.miretec.database.model;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import br.com.miretec.database.entity.offers.DishConditionEntity;
import br.com.miretec.database.entity.offers.DishEffectEntity;
import br.com.miretec.database.entity.offers.OffersPromotionEntity;

import java.util.List;

public class OfferModel {

    @Embedded
    public OffersPromotionEntity offersPromotionEntity;

    @Relation(
            entity = DishConditionEntity.class,
            parentColumn = "pr_id",
            entityColumn = "pr_id"
    )
    public List<DishConditionEntity> dishConditions;

    @Relation(
            entity = DishEffectEntity.class,
            parentColumn = "pr_id",
            entityColumn = "pr_id"
    )
    public List<DishEffectEntity> dishEffects;

}
