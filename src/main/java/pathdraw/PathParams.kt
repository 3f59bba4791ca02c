package pathdraw

import x0.Path
import x0.PathMeasure

/**
 * Each instance gets its own fresh Path and PathMeasure from the defaults.
 */
private class PathParams(
    val checkPath: Path = Path(),
    val pathMeasure: PathMeasure = PathMeasure(),
    val pathToDraw: Path = Path()
)
