/*
 * Holds a JSON string of category tabs, each with title, type and alias, with two default entries.
 */
package br.com.miretec.home.multicategories.alvivia

import androidx.annotation.Keep

@Keep
class HomeCategoriesFallbackValue(val categories: String = "{\"categories\":[{\"title\":\"Restaurantes\",\"type\":\"RESTAURANT\",\"alias\":\"SINGLE_TAB_CMS\"},{\"title\":\"Mercados\",\"type\":\"GROCERIES\",\"alias\":\"HOME_MERCADO_BR\"}]}")
