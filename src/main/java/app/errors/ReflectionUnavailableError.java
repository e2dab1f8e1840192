/*
 * An unchecked Error that carries only a message, so callers need not declare it.
 */
package app.errors;

public final class ReflectionUnavailableError extends Error {
    public ReflectionUnavailableError(String message) {
        super(message);
    }
}
