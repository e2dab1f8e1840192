/*
 * A reflected callable for a property, adding no methods.
 */
package app.reflect.api;

public interface ReflectedProperty extends ReflectedCallable {
}
