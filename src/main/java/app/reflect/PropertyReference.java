/*
 * Base for property references that resolve their reflected property lazily and cache it.
 * getReflected fills the transient slot from computeReflected on first use and reuses it
 * afterwards; the synthetic-property flag is initialised false, so resolution goes through that
 * cache. Equality and hashing combine owner, name and signature, and equality also compares
 * receivers.
 */
package app.reflect;

import app.reflect.api.ReflectedCallable;
import app.reflect.api.ReflectedProperty;

public abstract class PropertyReference extends CallableReference implements ReflectedProperty {
    public final boolean isSyntheticJavaProperty = false;
    
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of the flags decides top-level status, e.g. flags 1 is top-level and 0 is not.
        super(receiver, owner, name, signature, ((flags & 0x1) == 1));
    }
    
    public final ReflectedCallable getReflected() {
        ReflectedCallable result;
        if (this.isSyntheticJavaProperty) {
            result = this;
        } else {
            result = this.reflected;
            if (result == null) {
                result = this.computeReflected();
                this.reflected = result;
            }
        }
        return result;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PropertyReference)) {
            // Other ReflectedProperty objects are compared against the resolved reflected
            // property, not field by field.
            return (obj instanceof ReflectedProperty) ? obj.equals(this.getReflected()) : false;
        }
        PropertyReference other = (PropertyReference) obj;
        return !this.getOwner().equals(other.getOwner()) || !this.name.equals(other.name) || !this.signature.equals(other.signature) ||
               !Checks.areEqual(this.receiver, other.receiver) ? false : true;
    }
    
    @Override
    public final int hashCode() {
        // E.g. owner hash 2, name hash 3 and signature hash 5 give 5 + (3 + 2*31)*31 = 2020, the
        // same result as FunctionReference's formula.
        return this.signature.hashCode() + ((this.name.hashCode() + (this.getOwner().hashCode() * 31)) * 31);
    }
    
    @Override
    public final String toString() {
        final ReflectedCallable reflected = this.getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + this.name + " (Kotlin reflection is not available)";
    }
}
