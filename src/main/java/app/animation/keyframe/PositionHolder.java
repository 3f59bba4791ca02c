/*
 * Plain holder bundling two integer and two float keyframe lists in public final fields; it sets
 * them once in the constructor and adds no behaviour or checks.
 */
package app.animation.keyframe;

public class PositionHolder {
    public final IntegerKeyframeList xAnimation;
    public final IntegerKeyframeList yAnimation;
    public final FloatKeyframeList xKeyframes;
    public final FloatKeyframeList yKeyframes;

    public PositionHolder(IntegerKeyframeList xAnimation, IntegerKeyframeList yAnimation, FloatKeyframeList xKeyframes, FloatKeyframeList yKeyframes) {
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        this.xKeyframes = xKeyframes;
        this.yKeyframes = yKeyframes;
    }
}
