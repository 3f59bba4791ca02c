/*
 * One image entry in a folder, with an optional URL.
 */
package imagefolder

import app.payment2.ImageUrl

data class ImageFolderItem(val imgUrl : ImageUrl?)
