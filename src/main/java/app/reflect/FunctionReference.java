/*
 * Reference to a function or constructor with an arity and flag bits, where bit 0 of the flags
 * marks it top-level. Equality compares name, signature, flags, arity, receiver and owner, while
 * hashing uses only owner, name and signature. Because computeReflected resolves to the object
 * itself, toString falls back to fixed text.
 */
package app.reflect;

import app.marker.AnyFunction;
import app.reflect.api.ReflectedCallable;

public abstract class FunctionReference extends CallableReference implements HasArity, ReflectedCallable, AnyFunction {
    public final int arity;
    public final int flags;
    
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        // Without an explicit receiver, the reference is bound to the shared NoReceiver instance.
        this(arity, NoReceiver.INSTANCE, owner, name, signature, flags);
    }
    
    @Override
    public final ReflectedCallable computeReflected() {
        Reflections.factory.getClass();
        return this;
    }
    
    @Override
    public final int getArity() {
        return arity;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof FunctionReference) {
            FunctionReference two = (FunctionReference) o;
            return name.equals(two.name) && signature.equals(two.signature) && flags == two.flags && arity == two.arity &&
                   Checks.areEqual(receiver, two.receiver) && Checks.areEqual(getOwner(), two.getOwner());
        } else if (o instanceof ReflectedCallable) {
            // The slot is filled lazily. A foreign ReflectedCallable is then compared against this
            // object, since computeReflected returns it.
            if (reflected == null) {
                reflected = computeReflected();
            }
            
            return o.equals(reflected);
        } else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        // A null owner contributes 0. Otherwise, e.g. owner hash 2, name hash 3 and signature hash
        // 5 give ((2*31)+3)*31+5 = 2020.
        return ((getOwner() == null ? 0 : getOwner().hashCode() * 31) + name.hashCode()) * 31 + signature.hashCode();
    }
    
    @Override
    public final String toString() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        
        if (reflected != this) {
            return reflected.toString();
        } else if ("<init>".equals(name)) {
            // The reserved name "<init>" marks a constructor, so it gets constructor wording
            // instead of the function name.
            return "constructor (Kotlin reflection is not available)";
        } else {
            return "function " + name + " (Kotlin reflection is not available)";
        }
    }
    
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Flags 1 or 3 set bit 0 and make the reference top-level; flags 0 or 2 do not.
        super(receiver, owner, name, signature, (flags & 0x1) == 1);
        this.arity = arity;
        this.flags = flags;
    }
}
