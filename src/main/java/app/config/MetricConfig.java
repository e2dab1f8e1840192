/*
 * An empty interface that declares no methods or constants.
 */
package app.config;

public interface MetricConfig {
}
