/*
 * Builds a FavoriteFolderFragment that carries FavoriteFragmentArgs in its arguments bundle.
 */
package br.com.miretec.common.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import favorite.FavoriteFragmentArgs

class FavoriteFolderFragment : Fragment() {
    companion object {
        fun newInstance(args: FavoriteFragmentArgs): FavoriteFolderFragment =
            FavoriteFolderFragment().apply {
                arguments = Bundle().apply {
                    // Code that reads these arguments must use this same key to get them back.
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }
}
