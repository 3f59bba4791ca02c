/*
 * PointF keyframe list that always creates a PointKeyframeAnimation, unlike PointKeyframeProvider,
 * which picks its animation from the first keyframe's hold flag.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.PointKeyframeAnimation;
import value.Keyframe;

public class PositionKeyframeList extends KeyframeListBase<PointF, PointF> {
    public PositionKeyframeList(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override // app.animation.keyframe.AnimatableValue
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation(this.keyframes);
    }
}
