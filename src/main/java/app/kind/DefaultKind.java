/*
 * Implements Kind and adds no members of its own.
 */
package app.kind;

public class DefaultKind implements Kind {
}
