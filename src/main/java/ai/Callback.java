package ai;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action with no argument. It is a Kotlin {@code () -> Unit}, so the ad managers, which take
 * Kotlin lambdas, accept it as it is.
 */
public interface Callback extends Function0<Unit> {
}
