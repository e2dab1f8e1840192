package app.reflect.api;

/**
 * The reflected form of a callable reference. Without a reflection library the reference is its
 * own reflected form.
 */
public interface ReflectedCallable {
}
