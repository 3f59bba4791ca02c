/*
 * Base for keyframe lists: it stores the list, decides whether it is static and formats it;
 * subclasses add only createAnimation.
 */
package app.animation.keyframe;

import java.util.Arrays;
import java.util.List;

import value.Keyframe;

abstract class KeyframeListBase<V, O> implements AnimatableValue<V, O> {
    final List<Keyframe<V>> keyframes;

    KeyframeListBase(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list prints as an empty string, not as "values=[]".
        if (!this.keyframes.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(this.keyframes.toArray()));
        }
        return sb.toString();
    }

    @Override // app.animation.keyframe.AnimatableValue
    public List<Keyframe<V>> getKeyframes() {
        return this.keyframes;
    }

    @Override // app.animation.keyframe.AnimatableValue
    public boolean isStatic() {
        // True for an empty list or a single hold keyframe; one non-hold keyframe, or two
        // keyframes of any kind, gives false.
        return this.keyframes.isEmpty() || (this.keyframes.size() == 1 && this.keyframes.get(0).isHold());
    }
}
