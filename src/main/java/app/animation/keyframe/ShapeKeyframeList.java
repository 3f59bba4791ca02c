/*
 * ShapeData keyframe list whose createAnimation wraps the inherited keyframes in a new
 * ShapeKeyframeAnimation; storage, isStatic and toString come from KeyframeListBase.
 */
package app.animation.keyframe;

import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.ShapeKeyframeAnimation;
import value.Keyframe;
import value.ShapeData;

public class ShapeKeyframeList extends KeyframeListBase<ShapeData, ShapeData> {
    public ShapeKeyframeList(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override // app.animation.keyframe.AnimatableValue
    public BaseKeyframeAnimation<ShapeData, ShapeData> createAnimation() {
        return new ShapeKeyframeAnimation(this.keyframes);
    }
}
