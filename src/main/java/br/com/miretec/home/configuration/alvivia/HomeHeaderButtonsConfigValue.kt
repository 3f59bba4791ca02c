/*
 * Holds one string whose default is a JSON array with a single newsFeed entry.
 */
package br.com.miretec.home.configuration.alvivia

import androidx.annotation.Keep

@Keep
class HomeHeaderButtonsConfigValue(val items: String = "[    {       \"type\":\"newsFeed\"    } ]")
