/*
 * Vec2Value keyframe list whose createAnimation wraps the inherited keyframes in a new
 * ScaleKeyframeAnimation; storage, isStatic and toString come from KeyframeListBase.
 */
package app.animation.keyframe;

import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.ScaleKeyframeAnimation;
import model.Vec2Value;
import value.Keyframe;

public class ScaleKeyframeList extends KeyframeListBase<Vec2Value, Vec2Value> {
    public ScaleKeyframeList(List<Keyframe<Vec2Value>> keyframes) {
        super(keyframes);
    }

    @Override // app.animation.keyframe.AnimatableValue
    public BaseKeyframeAnimation<Vec2Value, Vec2Value> createAnimation() {
        return new ScaleKeyframeAnimation(this.keyframes);
    }
}
