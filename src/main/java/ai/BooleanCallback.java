package ai;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An action that takes one result: a loaded ad, a failure flag or a completion cause. It is a
 * Kotlin {@code (Any?) -> Unit}, so the ad managers, which take Kotlin lambdas, accept it as it
 * is.
 */
public interface BooleanCallback extends Function1<Object, Unit> {
}
