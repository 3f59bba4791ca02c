// Stand-in for coil.size.Size under the name the code imports (imagesize.ImageSize); hands on to Coil 2.4.0.
package imagesize

/** coil.size.Size. */
typealias ImageSize = coil.size.Size
