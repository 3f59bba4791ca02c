/*
 * Experiment flag whose enabled defaults to false; @Keep stops shrinking from removing it.
 */
package br.com.miretec.catalogitem.impl.config.alvivia

import androidx.annotation.Keep

@Keep
class DishDietaryRestrictionsExperimentValue(val enabled: Boolean=false)
