/*
 * Room result object pairing one menu item complement row with its option rows. Room reads the
 * complement columns into the embedded entity, then runs a second query that fills the option list
 * with rows sharing the same mic_id. equals and hashCode cover both parts, so two models match
 * only when the complement and the whole option list, in order, are equal.
 */
package br.com.miretec.database.model;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import br.com.miretec.database.entity.menu.MenuItemComplementEntity;
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity;

import java.util.List;

public class MenuItemComplementModel {

    @Embedded
    public MenuItemComplementEntity menuItemComplementEntity;

    @Relation(
            entity = MenuItemComplementOptionEntity.class,
            parentColumn = "mic_id",
            entityColumn = "mic_id"
    )
    public List<MenuItemComplementOptionEntity> menuItemComplementOptions;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MenuItemComplementModel that = (MenuItemComplementModel) o;

        // Each field is compared null-safely: a null here equals only a null on the other object,
        // and hashCode uses 0 for a null part.
        if (menuItemComplementEntity != null ? !menuItemComplementEntity.equals(that.menuItemComplementEntity) : that.menuItemComplementEntity != null)
            return false;
        return menuItemComplementOptions != null ? menuItemComplementOptions.equals(that.menuItemComplementOptions) : that.menuItemComplementOptions == null;

    }

    @Override
    public int hashCode() {
        int result = menuItemComplementEntity != null ? menuItemComplementEntity.hashCode() : 0;
        result = 31 * result + (menuItemComplementOptions != null ? menuItemComplementOptions.hashCode() : 0);
        return result;
    }
}
