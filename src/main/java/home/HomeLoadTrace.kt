/*
 * Traceable for home loading, sharing the HOME-LOAD code that HomeLoad also uses.
 */
package home

import tracing.Traceable

object HomeLoadTrace : Traceable<HomeContentError>(code = "HOME-LOAD")
