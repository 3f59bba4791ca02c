/*
 * Holds a plan entity and its details entity, both embedded, so Room fills them from the columns
 * of one query row.
 */
package br.com.miretec.database.model;

import android.arch.persistence.room.Embedded;

import br.com.miretec.database.entity.plus.PlusDetailsEntity;
import br.com.miretec.database.entity.plus.PlusPlanEntity;

public class PlusPlanModel {
    @Embedded
    public PlusPlanEntity plusPlanEntity;

    @Embedded
    public PlusDetailsEntity plusDetailsEntity;
}
