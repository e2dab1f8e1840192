/*
 * Base for function objects that records a fixed arity and renders itself from its first generic
 * interface.
 */
package app.reflect;

import java.io.Serializable;

public abstract class Lambda implements HasArity, Serializable {
    public final int arity;
    
    public Lambda(int arity) {
        this.arity = arity;
    }
    
    @Override
    public final int getArity() {
        return arity;
    }
    
    @Override
    public final String toString() {
        Reflections.factory.getClass();
        String result = getClass().getGenericInterfaces()[0].toString();
        // drop the function interfaces' package prefix
        if (result.startsWith("kotlin.jvm.functions.")) {
            // Twenty-one characters is the length of that prefix, so e.g.
            // "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>".
            result = result.substring(21);
        }
        Checks.checkNotNullExpressionValue("renderLambdaToString(this)", result);
        return result;
    }
}
