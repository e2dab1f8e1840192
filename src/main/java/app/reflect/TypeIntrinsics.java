/*
 * Runtime check that an object can serve as a function of a given arity. On failure it throws a
 * ClassCastException worded like a failed cast to the matching Kotlin function interface.
 */
package app.reflect;

import app.functions.Arity0Function;
import app.functions.Arity1Function;
import app.functions.Arity2Function;
import app.functions.Arity3Function;
import app.marker.AnyFunction;

public abstract class TypeIntrinsics {
    // a non-null value must be a function taking exactly the given number of arguments
    public static void checkFunctionArity(int arity, Object function) {
        // Arity comes from HasArity if present, otherwise from the first matching ArityNFunction
        // interface, or -1. A non-AnyFunction always fails. E.g. a plain Arity1Function checked
        // against 2 throws "... cannot be cast to kotlin.jvm.functions.Function2".
        if (function != null && (!(function instanceof AnyFunction) || (
                    function instanceof HasArity ? ((HasArity) function).getArity() :
                    function instanceof Arity0Function ? 0 :
                    function instanceof Arity1Function ? 1 :
                    function instanceof Arity2Function ? 2 :
                    function instanceof Arity3Function ? 3 : -1
                ) != arity)) {
            String functionName = "kotlin.jvm.functions.Function" + arity;
            String message = function.getClass().getName() + " cannot be cast to " + functionName;
            ClassCastException e = new ClassCastException(message);
            Checks.sanitizeStackTrace(e, TypeIntrinsics.class.getName());
            throw e;
        }
    }
}
