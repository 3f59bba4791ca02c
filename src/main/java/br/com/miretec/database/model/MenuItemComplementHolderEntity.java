/*
 * Holds a menu item complement entity together with its option entities, and bases equality and
 * hashing on the option list alone.
 */
package br.com.miretec.database.model;

import br.com.miretec.database.entity.menu.MenuItemComplementEntity;
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity;

import java.util.List;
import java.util.Objects;

public class MenuItemComplementHolderEntity {
    public MenuItemComplementEntity menuItemComplementEntity;
    public List<MenuItemComplementOptionEntity> menuItemComplementOptions;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        MenuItemComplementHolderEntity menuItemComplementHolderEntity = (MenuItemComplementHolderEntity) object;

        // Only the options decide equality, so two holders with different complement entities but
        // equal option lists compare equal, and Objects.equals also treats two null lists as
        // equal.
        return Objects.equals(this.menuItemComplementOptions, menuItemComplementHolderEntity.menuItemComplementOptions);
    }

    @Override
    public int hashCode() {
        // The hash uses only the options, matching equals, with null counting as 0.
        int result = 0;
        // Since result starts at 0, the 31 * result term adds nothing, and the hash is just the
        // list's own hash.
        result = 31 * result + (menuItemComplementOptions != null ? menuItemComplementOptions.hashCode() : 0);
        return result;
    }
}
