// Stand-in for com.github.chrisbanes.photoview.OnScaleChangedListener (PhotoView library, not served).
package com.github.chrisbanes.photoview;

/**
 * Told of each change of a PhotoView's scale.
 */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
