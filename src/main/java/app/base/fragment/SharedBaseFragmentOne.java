/*
 * Abstract subclass of TypeEvaluatorBase that adds no members of its own.
 */
package app.base.fragment;

import app.anim.TypeEvaluatorBase;

public abstract class SharedBaseFragmentOne extends TypeEvaluatorBase {
}
