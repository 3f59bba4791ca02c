// Stand-in for androidx.compose.foundation.BorderStroke under the minified name the code imports (foundation.indication.h_2).
package foundation.indication

/** androidx.compose.foundation.BorderStroke (minified name). */
typealias h_2 = androidx.compose.foundation.BorderStroke
