/*
 * Mutable holder for any object, rendered through String.valueOf, so null prints "null".
 */
package app.reflect;

import java.io.Serializable;

public final class MutableRef implements Serializable {
    public Object value;
    
    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
