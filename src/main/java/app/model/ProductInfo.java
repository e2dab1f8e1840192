/*
 * Immutable descriptor of a product: identity, display text, link, kind, icon, color, tag and
 * version, each set once by the constructor.
 */
package app.model;

import app.kind.DefaultKind;
import app.kind.Kind;

public final class ProductInfo {
    public final String id;
    public final String name;
    public final String description;
    public final String url;
    public final Kind type;
    public final String icon;
    public final String color;
    public final String tag;
    public final int version;
    
    /**
     * The constructor accepts only a DefaultKind, while the field is typed as the wider Kind.
     */
    public ProductInfo(String id, String name, String description, String url, DefaultKind type, String icon, String color, String tag, int version) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.url = url;
        this.type = type;
        this.icon = icon;
        this.color = color;
        this.tag = tag;
        this.version = version;
    }
}
