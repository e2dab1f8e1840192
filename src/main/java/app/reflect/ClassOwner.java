package app.reflect;

/**
 * Owner of a reference that is not top level. getOwner builds a new one on every call, so equality
 * and hash follow the wrapped class alone.
 */
public final class ClassOwner implements ClassContainer {
    public final Class jClass;
    
    public ClassOwner(Class jClass) {
        this.jClass = jClass;
    }
    
    @Override
    public final Class getJClass() {
        return this.jClass;
    }
    
    @Override
    public final boolean equals(Object o) {
        return (o instanceof ClassOwner) && Checks.areEqual(this.jClass, ((ClassOwner) o).jClass);
    }
    
    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }
}
