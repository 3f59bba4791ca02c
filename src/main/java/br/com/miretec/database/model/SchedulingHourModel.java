/*
 * Room result object for one scheduling hours row with its time ranges. A relation loads the
 * ranges by matching each range's schedulingHourId to the hours row's id column.
 */
package br.com.miretec.database.model;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import br.com.miretec.database.entity.restaurant.SchedulingHoursEntity;
import br.com.miretec.database.entity.restaurant.SchedulingRangeEntity;

import java.util.List;

public class SchedulingHourModel {

    @Embedded
    public SchedulingHoursEntity schedulingHoursEntity;

    @Relation(
            entity = SchedulingRangeEntity.class,
            parentColumn = "id",
            entityColumn = "schedulingHourId"
    )
    public List<SchedulingRangeEntity> schedulingRangeEntities;
}
