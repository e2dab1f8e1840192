/*
 * Gives access to the Java class that something belongs to, as ClassOwner does.
 */
package app.reflect;

public interface ClassContainer {
    Class getJClass();
}
