package fragmenthost

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Hands an activity result on to one fragment, as a container does for each of its children.
 */
@Suppress("DEPRECATION")
fun dispatchActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
    fragment.onActivityResult(requestCode, resultCode, data)
}
