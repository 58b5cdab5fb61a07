/*
 * An abstract base for animation value evaluators that adds nothing to TypeEvaluator.
 */
package app.anim;

import android.animation.TypeEvaluator;

public abstract class TypeEvaluatorBase implements TypeEvaluator {

}
