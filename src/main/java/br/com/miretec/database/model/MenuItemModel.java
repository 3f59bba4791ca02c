/*
 * Wraps a menu item entity with its complement holders, product tags, scale prices and cart state.
 * Equality covers the item, the complements, the best-seller flag and the cart state, but not the
 * tags or prices.
 */
package br.com.miretec.database.model;

import br.com.miretec.database.entity.menu.MenuItemEntity;
import br.com.miretec.database.entity.menu.ProductTagsEntity;
import br.com.miretec.database.entity.menu.ScalePricesEntity;

import java.util.List;

public class MenuItemModel {
    public MenuItemEntity menuItemEntity;
    public boolean isBestSeller;
    public List<MenuItemComplementHolderEntity> menuItemComplements;
    public List<ProductTagsEntity> productTags;
    public List<ScalePricesEntity> scalePrices;
    public boolean isAddedToBag = false;
    public int quantity = 0;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        MenuItemModel menuItemModel = (MenuItemModel) object;

        // The cheap primitive checks run first, and cart state counts, so the same item with
        // quantity 1 and with quantity 2 is not equal.
        if (this.isBestSeller != menuItemModel.isBestSeller) return false;
        if (this.isAddedToBag != menuItemModel.isAddedToBag) return false;
        if (this.quantity != menuItemModel.quantity) return false;
        if (this.menuItemEntity != null ? !this.menuItemEntity.equals(menuItemModel.menuItemEntity) : menuItemModel.menuItemEntity != null)
            return false;
        return this.menuItemComplements != null ? this.menuItemComplements.equals(menuItemModel.menuItemComplements) : menuItemModel.menuItemComplements == null;
    }

    @Override
    public int hashCode() {
        // Only fields that equals also compares are hashed, so equal models always share a hash,
        // while the quantity 1 and quantity 2 copies above collide because quantity and
        // isAddedToBag are left out.
        int result = menuItemEntity != null ? menuItemEntity.hashCode() : 0;
        result = 31 * result + (menuItemComplements != null ? menuItemComplements.hashCode() : 0);
        result = 31 * result + (isBestSeller ? 1 : 0);
        return result;
    }
}
