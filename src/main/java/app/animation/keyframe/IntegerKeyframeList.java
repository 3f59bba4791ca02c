/*
 * Integer keyframe list whose createAnimation wraps the inherited keyframes in a new
 * IntegerKeyframeAnimation on each call; storage, isStatic and toString come from
 * KeyframeListBase.
 */
package app.animation.keyframe;

import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.IntegerKeyframeAnimation;
import value.Keyframe;

public class IntegerKeyframeList extends KeyframeListBase<Integer, Integer> {
    public IntegerKeyframeList(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override // app.animation.keyframe.AnimatableValue
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(this.keyframes);
    }
}
