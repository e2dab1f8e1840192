package app.reflect;

/**
 * Holds the shared factory. With no reflection library present, references compute their own
 * reflected form, so the factory has nothing to build.
 */
public final class Reflections {
    public static final Reflections factory = new Reflections();
}
