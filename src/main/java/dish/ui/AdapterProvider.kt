/*
 * Lets a caller reach a DishAdapter without knowing what holds it.
 */
package dish.ui

interface AdapterProvider {
    val adapter: DishAdapter
}
