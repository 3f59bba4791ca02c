/*
 * Builds the ordered tutorial steps for the discovery details screen. preDefinedSteps pairs four
 * candidate anchor views with a Step holding that view and its explanation. getSteps then keeps
 * only the pairs whose anchor passes isVisible().
 */
@file:JvmName("DiscoveryTutorialKt")

package br.com.miretec.discovery.view

import android.content.Context
import android.view.View

import br.com.miretec.R
import br.com.miretec.databinding.DiscoveryDetailsFragmentBinding
import br.com.miretec.toolkit.isVisible

/**
 * Text comes from string resources when context is non-null, otherwise from the fixed fallback.
 * Each anchor is both the pair key and the Step's focus view.
 */
private fun preDefinedSteps(context: Context?, view: DiscoveryDetailsFragmentBinding): MutableList<Pair<View, Step>> =
    mutableListOf<Pair<View, Step>>().apply {
        add(
            view.sortArea to Step(
                view.sortArea,
                context?.getString(R.string.sort_explication) ?: "Ordena los platillos dependiendo de tus preferencias. Calificación, Costo de Envío, Distancia, etc."
            )
        )
        add(
            view.filterChip.root to Step(
                view.filterChip.root,
                context?.getString(R.string.filter_explication) ?: "Los filtros te permiten configurar los restaurantes según tus gustos"
            )
        )
        add(
            view.sortChip.root to Step(
                view.sortChip.root,
                context?.getString(R.string.sort_chip_explication) ?: "Ordena los restaurantes dependiendo de tus preferencias. Calificación, Costo de Envío, Distancia, etc."
            )
        )
        add(
            view.space to Step(
                view.space, context?.getString(
                    R.string.search_explication
                ) ?: "¿Muchos platillos? ¡Encuentra de manera rápida tu platillo favorito!"
            )
        )
    }

// Keeps only the steps whose anchor view is currently visible
internal fun getSteps(context: Context?, view: DiscoveryDetailsFragmentBinding) = mutableListOf<Step>().apply {
    // listOfNotNull yields one Step for a visible anchor and none otherwise, so order is kept.
    // With the filter chip hidden, the result is sort area, sort chip, space.
    preDefinedSteps(context, view).forEach { pair ->
        listOfNotNull(
            pair.first.takeIf { it.isVisible() }?.let { pair.second }
        ).run {
            addAll(this)
        }
    }
}
