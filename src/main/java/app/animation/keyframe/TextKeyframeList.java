/*
 * TextDocument keyframe list; createAnimation narrows its return type to TextKeyframeAnimation, so
 * callers need no cast.
 */
package app.animation.keyframe;

import java.util.List;

import animation.TextKeyframeAnimation;
import document.TextDocument;
import value.Keyframe;

public class TextKeyframeList extends KeyframeListBase<TextDocument, TextDocument> {
    public TextKeyframeList(List<Keyframe<TextDocument>> keyframes) {
        super(keyframes);
    }

    @Override // app.animation.keyframe.AnimatableValue
    public TextKeyframeAnimation createAnimation() {
        return new TextKeyframeAnimation(this.keyframes);
    }
}
