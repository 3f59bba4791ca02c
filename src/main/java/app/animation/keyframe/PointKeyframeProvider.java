/*
 * Point keyframes whose animation type depends on the first keyframe: a hold start gets a
 * PointKeyframeAnimation, any other start a PointPathKeyframeAnimation.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.PointKeyframeAnimation;
import animation.PointPathKeyframeAnimation;
import value.Keyframe;

public class PointKeyframeProvider implements AnimatableValue<PointF, PointF> {
    private final List<Keyframe<PointF>> keyframes;

    public PointKeyframeProvider(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override // app.animation.keyframe.AnimatableValue
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Reads index 0, so an empty list throws here instead of producing an animation.
        if (this.keyframes.get(0).isHold()) {
            return new PointKeyframeAnimation(this.keyframes);
        }
        return new PointPathKeyframeAnimation(this.keyframes);
    }

    @Override // app.animation.keyframe.AnimatableValue
    public List<Keyframe<PointF>> getKeyframes() {
        return this.keyframes;
    }

    @Override // app.animation.keyframe.AnimatableValue
    public boolean isStatic() {
        // Unlike KeyframeListBase, an empty list is not static here; only a single hold keyframe
        // is.
        return this.keyframes.size() == 1 && this.keyframes.get(0).isHold();
    }
}
