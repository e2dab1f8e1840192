/*
 * Reports how many arguments a callable takes.
 */
package app.reflect;

public interface HasArity {
    int getArity();
}
