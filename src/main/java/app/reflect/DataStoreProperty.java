/*
 * Property reference for a dataStore getter whose JVM signature takes a Context and returns a
 * DataStore; it is also usable as a two-argument function. computeReflected returns the object
 * itself. With the reflected slot filled that way, getReflected yields this, so invokeDelegate,
 * and therefore invoke, ends in ReflectionUnavailableError.
 */
package app.reflect;

import app.errors.ReflectionUnavailableError;
import app.functions.Arity2Function;
import app.reflect.api.ReflectedCallable;
import app.reflect.api.ReflectedProperty;

public final class DataStoreProperty extends PropertyReference implements ReflectedProperty, Arity2Function {
    public DataStoreProperty(Class owner) {
        // Flags 0 leave bit 0 clear, so the reference is not top-level and getOwner wraps the
        // class as a ClassOwner.
        super(NoReceiver.INSTANCE, owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }
    
    @Override
    public final ReflectedCallable computeReflected() {
        Reflections.factory.getClass();
        return this;
    }
    
    public final void invokeDelegate() {
        if (this.isSyntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        
        ReflectedCallable reflected = this.getReflected();
        if (reflected == this) {
            throw new ReflectionUnavailableError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        } else {
            ((DataStoreProperty) reflected).invokeDelegate();
        }
    }
    
    @Override
    public final Object invoke(Object context, Object key) {
        this.invokeDelegate();
        throw null;
    }
}
