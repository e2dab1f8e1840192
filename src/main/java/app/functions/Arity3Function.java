/*
 * Adds nothing to AnyFunction, so the type alone marks the arity.
 */
package app.functions;

import app.marker.AnyFunction;

public interface Arity3Function extends AnyFunction {
}
