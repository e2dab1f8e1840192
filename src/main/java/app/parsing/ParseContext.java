/*
 * An empty interface that declares no methods or constants.
 */
package app.parsing;

public interface ParseContext {
}
