/*
 * ShapeValue keyframes animated as Path output; createAnimation narrows its return type to
 * PathKeyframeAnimation, so callers need no cast.
 */
package app.animation.keyframe;

import android.graphics.Path;

import java.util.List;

import animation.PathKeyframeAnimation;
import model.ShapeValue;
import value.Keyframe;

public class PathKeyframeList extends KeyframeListBase<ShapeValue, Path> {
    public PathKeyframeList(List<Keyframe<ShapeValue>> keyframes) {
        super(keyframes);
    }

    @Override // app.animation.keyframe.AnimatableValue
    public PathKeyframeAnimation createAnimation() {
        return new PathKeyframeAnimation(this.keyframes);
    }
}
