/*
 * Immutable value record for one metric, fixed at construction. It holds a timestamp, its
 * MetricConfig and MetricOptions, a scale and an offset factor, and a count.
 */
package app.model;

import app.config.MetricConfig;

public final class Metric {
    public final long timestamp;
    public final MetricConfig config;
    public final MetricOptions behavior;
    public final double scale;
    public final double offset;
    public final int count;
    
    public Metric(long timestamp, MetricConfig config, MetricOptions behavior, double scale, double offset, int count) {
        this.timestamp = timestamp;
        this.config = config;
        this.behavior = behavior;
        this.scale = scale;
        this.offset = offset;
        this.count = count;
    }
}
