/*
 * Serializable base for references to a callable, holding its receiver, owning class, name and JVM
 * signature, plus a lazily filled reflected slot. getOwner wraps the owning class in a new
 * container on every call, choosing the container kind by the top-level flag. Subclasses supply
 * computeReflected.
 */
package app.reflect;

import java.io.Serializable;

import app.reflect.api.ReflectedCallable;

public abstract class CallableReference implements ReflectedCallable, Serializable {
    /**
     * Transient, so the cached value is dropped on serialization; the subclasses shown recompute
     * it when they find it null.
     */
    public transient ReflectedCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    
    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }
    
    public abstract ReflectedCallable computeReflected();
    
    public final ClassContainer getOwner() {
        Class owner = this.owner;
        ClassContainer result = null;
        
        if (owner != null) {
            if (this.isTopLevel) {
                // Dereferencing the factory makes a null factory fail here with
                // NullPointerException before any wrapper is built.
                Reflections.factory.getClass();
                result = new ClassReference(owner);
            } else {
                Reflections.factory.getClass();
                result = new ClassOwner(owner);
            }
        }
        
        return result;
    }
}
