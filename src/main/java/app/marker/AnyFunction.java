package app.marker;

/**
 * Marks every function type, whatever its number of arguments.
 */
public interface AnyFunction {
}
