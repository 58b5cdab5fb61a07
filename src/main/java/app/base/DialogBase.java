/*
 * Abstract base with no members of its own; all behavior comes from TypeEvaluatorBase.
 */
package app.base;

import app.anim.TypeEvaluatorBase;

public abstract class DialogBase extends TypeEvaluatorBase {

}
