/*
 * A function type whose invoke takes two arguments and returns a result.
 */
package app.functions;

import app.marker.AnyFunction;

public interface Arity2Function extends AnyFunction {
    Object invoke(Object first, Object second);
}
