/*
 * An empty interface, implemented by DefaultKind.
 */
package app.kind;

public interface Kind {
}
