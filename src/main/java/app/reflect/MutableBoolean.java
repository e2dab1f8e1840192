/*
 * Mutable boolean holder whose text form is its current value, "true" or "false".
 */
package app.reflect;

import java.io.Serializable;

public final class MutableBoolean implements Serializable {
    public boolean value;
    
    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
