/*
 * An empty interface that declares no methods or constants.
 */
package app.model;

public interface MetricOptions {
}
