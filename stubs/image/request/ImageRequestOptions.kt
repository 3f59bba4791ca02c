// Stand-in for coil.request.Options under the name the code imports (image.request.ImageRequestOptions); hands on to Coil 2.4.0.
package image.request

/** coil.request.Options. */
typealias ImageRequestOptions = coil.request.Options
