/*
 * Holds runtime checks. Two methods throw NullPointerException naming the parameter or expression
 * when a value is null. areEqual compares values and allows null on either side.
 * sanitizeStackTrace trims a throwable's frames in place and returns that same object.
 */
package app.reflect;

import java.util.Arrays;

public final class Checks {
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
    
    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
    
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
    
    /**
     * Drops the frames up to and including the last one of className, so the trace starts at the
     * caller of that class.
     */
    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        // Stays at -1 when className never appears, so the copy starts at index 0 and keeps the
        // whole trace. For example, matches at frames 0 and 2 of 5 keep frames 3 and 4.
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
