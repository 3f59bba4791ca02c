/*
 * Pairs a menu category entity with the MenuItemModel entries listed under it.
 */
package br.com.miretec.database.model;

import br.com.miretec.database.entity.menu.MenuCategoryEntity;

import java.util.List;

public class MenuCategoryModel {
    public MenuCategoryEntity menuCategoryEntity;
    public List<MenuItemModel> menuItems;
}
