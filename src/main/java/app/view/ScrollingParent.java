/*
 * An empty interface that declares no methods or constants.
 */
package app.view;

public interface ScrollingParent {
}
