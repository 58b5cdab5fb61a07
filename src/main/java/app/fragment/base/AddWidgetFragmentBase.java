/*
 * Declares an empty abstract class that only extends TypeEvaluatorBase.
 */
package app.fragment.base;

import app.anim.TypeEvaluatorBase;

public abstract class AddWidgetFragmentBase extends TypeEvaluatorBase {
}
