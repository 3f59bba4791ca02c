/*
 * Float keyframe list whose createAnimation wraps the inherited keyframes in a new
 * FloatKeyframeAnimation on each call; storage, isStatic and toString come from KeyframeListBase.
 */
package app.animation.keyframe;

import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.FloatKeyframeAnimation;
import value.Keyframe;

public class FloatKeyframeList extends KeyframeListBase<Float, Float> {
    public FloatKeyframeList(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override // app.animation.keyframe.AnimatableValue
    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }
}
