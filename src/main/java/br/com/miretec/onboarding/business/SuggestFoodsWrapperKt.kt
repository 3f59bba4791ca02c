/*
 * Turns each stored string, split on commas, into the SUGGESTION_FOOD whose foodIds compare equal
 * through contentEquals. Strings with no match are skipped.
 */
package br.com.miretec.onboarding.business

import br.com.miretec.onboarding.view.suggestion.SUGGESTION_FOOD
import br.com.miretec.directions.contentEquals

fun Set<String>.toFoodTypes(): List<SUGGESTION_FOOD> {
    val list = arrayListOf<SUGGESTION_FOOD>()
    this.forEach { it ->
        SUGGESTION_FOOD.values().firstOrNull { type ->
            type.foodIds contentEquals it.split(",")
        }?.let { list.add(it) }
    }
    return list
}
