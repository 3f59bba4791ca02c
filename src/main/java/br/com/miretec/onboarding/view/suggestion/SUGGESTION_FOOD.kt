package br.com.miretec.onboarding.view.suggestion

import androidx.annotation.StringRes

/**
 * The food types offered in the favourite-foods onboarding: the ids of the food types they stand
 * for (saved joined by commas), their name and their discovery image path. The tree names no
 * entries, so none are offered.
 */
enum class SUGGESTION_FOOD(val foodIds: List<String>, @StringRes val foodName: Int, val foodImage: String);
