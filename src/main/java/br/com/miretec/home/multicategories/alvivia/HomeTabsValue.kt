/*
 * Wraps a JSON array of tab definitions as a single string. By default it holds seven tabs. Two of
 * them carry the alias IN_APP_REPLACE with isReplaceableAlias set to true, and each of the others
 * names its own alias.
 */
package br.com.miretec.home.multicategories.alvivia

import androidx.annotation.Keep

@Keep
class HomeTabsValue(
    val value: String = """[{ "title": "Início", "type": "HOME", "alias": "HOME_MULTICATEGORY" }, { "title": "Restaurantes", "type": "RESTAURANT", "alias": "IN_APP_REPLACE", "isReplaceableAlias": true }, { "title": "Mercados", "type": "GROCERIES", "alias": "IN_APP_REPLACE", "isReplaceableAlias": true }, { "title": "Bebidas", "type": "LIQUORSTORE", "alias": "MERCADO_BEBIDAS" }, { "title": "Farmácias", "type": "DRUGSTORE", "alias": "MERCADO_FARMACIA" }, { "title": "Pets", "type": "PETSTORE", "alias": "MERCADO_PETSHOP" }, { "title": "Shopping", "type": "SHOPPING", "alias": "SHOPPING_OFICIAL" }]"""
)
