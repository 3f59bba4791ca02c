/*
 * Subclasses FileProvider unchanged, giving the SDK its own provider class.
 */
package com.evvedex.movilepaysdk.fileprovider

import androidx.core.content.FileProvider

class EvveDexFileProvider : FileProvider()
