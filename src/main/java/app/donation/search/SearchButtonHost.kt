/*
 * Gives access to one View through the view property. SearchButtonViewHolder returns its icon
 * image here.
 */
package app.donation.search

import android.view.View

interface SearchButtonHost {

    val view: View
}
