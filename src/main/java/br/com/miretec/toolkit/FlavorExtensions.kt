package br.com.miretec.toolkit

import config.flavor.Flavor
import config.flavor.FlavorConfig

/**
 * True when the app runs the Colombian flavor.
 */
fun isColombia(): Boolean = FlavorConfig.currentFlavor == Flavor.COLOMBIA

/**
 * True when the running flavor's country is Mexico ("MX").
 */
fun isMexico(): Boolean = FlavorConfig.countryCode == "MX"
