/*
 * Extends the complement holder with a list of original complement holders.
 */
package br.com.miretec.database.model;

import java.util.List;

public class PizzaMenuItemComplementModel extends MenuItemComplementHolderEntity {
    public List<MenuItemComplementHolderEntity> originalComplements;
}
