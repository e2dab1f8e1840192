/*
 * Wraps a Java Class as a ClassContainer whose equality and hash follow the wrapped class, so two
 * wrappers built separately for the same class compare equal.
 */
package app.reflect;

public final class ClassReference implements ClassContainer {
    public final Class jClass;
    
    public ClassReference(Class jClass) {
        Checks.checkNotNullParameter("jClass", jClass);
        this.jClass = jClass;
    }
    
    @Override
    public final Class getJClass() {
        return this.jClass;
    }
    
    @Override
    public final boolean equals(Object o) {
        if ((o instanceof ClassReference) && Checks.areEqual(this.jClass, ((ClassReference) o).jClass)) {
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }
    
    @Override
    public final String toString() {
        // Appends a note to the class text, e.g. "class Foo" becomes "class Foo (Kotlin reflection
        // is not available)".
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
