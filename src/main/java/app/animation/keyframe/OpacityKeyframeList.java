/*
 * Integer keyframe list that differs from IntegerKeyframeList only in creating an
 * OpacityKeyframeAnimation; storage, isStatic and toString come from KeyframeListBase.
 */
package app.animation.keyframe;

import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.OpacityKeyframeAnimation;
import value.Keyframe;

public class OpacityKeyframeList extends KeyframeListBase<Integer, Integer> {
    public OpacityKeyframeList(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override // app.animation.keyframe.AnimatableValue
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new OpacityKeyframeAnimation(this.keyframes);
    }
}
