/*
 * Contract for turning a JSON config object into a Metric within a ParseContext.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.parsing.ParseContext;

public interface MetricParser {
    Metric parse(ParseContext migrate, JSONObject config) throws JSONException;
}
