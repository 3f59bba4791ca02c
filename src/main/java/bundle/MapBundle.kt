package bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Puts every entry of the map into a new Bundle under its own key.
 */
fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())
