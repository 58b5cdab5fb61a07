/*
 * Abstract class with no members of its own; it only extends TypeEvaluatorBase.
 */
package app.base2;

import app.anim.TypeEvaluatorBase;

public abstract class AbstractStateHolder extends TypeEvaluatorBase {
}
