// Stand-in for coil.size.Size under the name the code imports (image.size.ImageSize); hands on to Coil 2.4.0.
package image.size

/** coil.size.Size. */
typealias ImageSize = coil.size.Size
