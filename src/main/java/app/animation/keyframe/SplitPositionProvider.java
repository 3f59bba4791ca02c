/*
 * Point value made from two float keyframe lists, splitX and splitY, with no point keyframes of
 * its own; its animation combines one animation created from each list.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.SplitPositionKeyframeAnimation;
import value.Keyframe;

public class SplitPositionProvider implements AnimatableValue<PointF, PointF> {
    private final FloatKeyframeList splitX;
    private final FloatKeyframeList splitY;

    public SplitPositionProvider(FloatKeyframeList splitX, FloatKeyframeList splitY) {
        this.splitX = splitX;
        this.splitY = splitY;
    }

    @Override // app.animation.keyframe.AnimatableValue
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitPositionKeyframeAnimation(this.splitX.createAnimation(), this.splitY.createAnimation());
    }

    @Override // app.animation.keyframe.AnimatableValue
    public List<Keyframe<PointF>> getKeyframes() {
        // Always throws, because the value exists only as two separate float lists; callers must
        // not ask it for keyframes.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // app.animation.keyframe.AnimatableValue
    public boolean isStatic() {
        // Static only when both lists are static; one changing list makes the whole point
        // animated.
        return this.splitX.isStatic() && this.splitY.isStatic();
    }
}
