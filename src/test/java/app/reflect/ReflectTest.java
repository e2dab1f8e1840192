/*
 * Tests the reflection helpers when no reflection library is present. It covers how function
 * references compare, hash, report their owner and print, and how the property reference prints,
 * compares and fails on invoke. It also covers how arity checks accept or reject values, how a
 * lambda prints, and how the array iterator behaves past its end.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import app.errors.ReflectionUnavailableError;
import app.functions.Arity1Function;
import app.reflect.api.ReflectedCallable;

public class ReflectTest {
    private static final class Owner {
    }
    
    /**
     * A lambda built with arity 1 that implements only the one-argument interface, so checking it
     * for arity 3 must fail.
     */
    private static final class Twice extends Lambda implements Arity1Function {
        Twice() {
            super(1);
        }
    }
    
    /**
     * Builds a two-argument reference with the given owner, name and flags. Each call makes a new
     * object, so the equality checks compare separate instances.
     */
    private static FunctionReference reference(Class owner, String name, int flags) {
        return new FunctionReference(2, owner, name, "f(II)I", flags) {};
    }
    
    @Test
    public void functionReferencesCompareByEveryPart() {
        FunctionReference member = reference(Owner.class, "f", 0);
        assertEquals(member, reference(Owner.class, "f", 0));
        assertEquals(member.hashCode(), reference(Owner.class, "f", 0).hashCode());
        // Both the flags and the owner class take part in equality, so changing either one makes
        // the references differ.
        assertNotEquals(member, reference(Owner.class, "f", 2));
        assertNotEquals(member, reference(String.class, "f", 0));
        // A reflected function of another type decides by its own equals.
        assertEquals(member, new ReflectedCallable() {
            @Override
            public boolean equals(Object o) {
                return o == member;
            }
        });
        
        // Flags 0 give a ClassOwner as owner and flags 1 give a ClassReference, while a null owner
        // class gives a null owner.
        assertEquals(new ClassOwner(Owner.class), member.getOwner());
        assertEquals(new ClassReference(Owner.class), reference(Owner.class, "f", 1).getOwner());
        assertNull(reference(null, "f", 0).getOwner());
        
        // The text names the kind of callable and its name. The name "<init>" prints as a
        // constructor with no name.
        assertEquals("function f (Kotlin reflection is not available)", member.toString());
        assertEquals("constructor (Kotlin reflection is not available)", reference(Owner.class, "<init>", 0).toString());
    }
    
    @Test
    public void dataStorePropertyIsTextEqualityAndUnavailableInvoke() {
        DataStoreProperty property = new DataStoreProperty(Owner.class);
        assertEquals("property dataStore (Kotlin reflection is not available)", property.toString());
        // Two properties on the same owner class are equal and hash alike, while a different owner
        // class makes them differ.
        assertEquals(property, new DataStoreProperty(Owner.class));
        assertEquals(property.hashCode(), new DataStoreProperty(Owner.class).hashCode());
        assertNotEquals(property, new DataStoreProperty(String.class));
        assertThrows(ReflectionUnavailableError.class, () -> property.invoke(null, null));
    }
    
    @Test
    public void checkFunctionArityPassesMatchesAndRejectsOthers() {
        // A null value passes any arity check, and a reference of arity 2 and an Arity1Function
        // each pass their own arity.
        TypeIntrinsics.checkFunctionArity(3, null);
        TypeIntrinsics.checkFunctionArity(2, reference(Owner.class, "f", 0));
        TypeIntrinsics.checkFunctionArity(1, new Arity1Function() {});
        
        // The message names the value's class and the three-argument target type. The trimmed
        // trace must start in this test class, and the regex drops everything from $ on so that
        // frames of nested and lambda classes count.
        ClassCastException e = assertThrows(ClassCastException.class, () -> TypeIntrinsics.checkFunctionArity(3, new Twice()));
        assertEquals(Twice.class.getName() + " cannot be cast to kotlin.jvm.functions.Function3", e.getMessage());
        assertEquals(ReflectTest.class.getName(), e.getStackTrace()[0].getClassName().replaceAll("\\$.*", ""));
        // A value that is no function fails even for arity 0.
        assertThrows(ClassCastException.class, () -> TypeIntrinsics.checkFunctionArity(0, "not a function"));
    }
    
    @Test
    public void lambdaTextAndArrayIteration() {
        // A lambda prints as the function interface it implements.
        assertEquals("interface app.functions.Arity1Function", new Twice().toString());
        
        ArrayIterator iterator = new ArrayIterator(new Object[] {"a", "b"});
        // next returns the elements in order. Past the end every call throws
        // NoSuchElementException, and remove is not supported.
        assertEquals("a", iterator.next());
        assertEquals("b", iterator.next());
        assertFalse(iterator.hasNext());
        assertThrows(java.util.NoSuchElementException.class, iterator::next);
        assertThrows(java.util.NoSuchElementException.class, iterator::next);
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }
}
