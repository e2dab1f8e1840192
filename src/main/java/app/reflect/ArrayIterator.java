/*
 * Read-only iterator that walks an object array by index and refuses removal.
 */
package app.reflect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
    public final Object[] elements;
    public int index;
    
    public ArrayIterator(Object[] elements) {
        this.elements = elements;
    }
    
    @Override
    public final boolean hasNext() {
        return index < elements.length;
    }
    
    @Override
    public final Object next() {
        try {
            // The index is bumped before the read. Past the end, the catch steps it back so
            // repeated calls fail the same way, e.g. length 2 with index 2 stays at 2 and throws
            // NoSuchElementException.
            return elements[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
