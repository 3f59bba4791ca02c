/*
 * Declares a suspending action on a folder name that returns Unit or an ErrorModel.
 */
package favorite.domain

import errors.ErrorModel
import app.result2.Result2

interface FavoriteFolderAction {
    suspend operator fun invoke(folderName: String): Result2<Unit, ErrorModel>
}
