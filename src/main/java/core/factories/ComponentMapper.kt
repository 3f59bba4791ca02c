/*
 * Contract for turning one typed response into a component, or null when it cannot.
 */
package core.factories

import app.lanladex.model.LanlaDexComponent
import entity.identity.TypedEntity

interface ComponentMapper<Component: LanlaDexComponent> {
    fun map(response: TypedEntity): Component?
}
