/*
 * Shared singleton marking a reference that has no bound receiver.
 */
package app.reflect;

import java.io.Serializable;

public final class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();
}
