/*
 * Contract for a keyframed value: its keyframes, whether it is static, and a factory for its
 * running animation.
 */
package app.animation.keyframe;

import java.util.List;

import animation.BaseKeyframeAnimation;
import value.Keyframe;

public interface AnimatableValue<K, A> {
    BaseKeyframeAnimation<K, A> createAnimation();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
