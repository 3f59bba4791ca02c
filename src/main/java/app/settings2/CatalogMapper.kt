/*
 * Contract for converting a CatalogResponse into PageContent.
 */
package app.settings2

import br.com.miretec.ixreto.data.remote.reponse.CatalogResponse
import app.page.PageContent

interface CatalogMapper {
    fun map(response: CatalogResponse): PageContent
}
