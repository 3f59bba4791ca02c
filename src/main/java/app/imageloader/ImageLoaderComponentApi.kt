/*
 * Marker interface with no members, implemented by ImageLoaderComponent.
 */
package app.imageloader

interface ImageLoaderComponentApi
