package androidx.datastore.preferences.protobuf;

import android.view.View;

/**
 * Keeps a view at its laid-out position plus a top offset.
 */
public final class i_2 {
    /** The top the layout gave the view. */
    public int a;
    /** The left the layout gave the view. */
    public int b;
    /** The offset from the laid-out top. */
    public int c;
    public View d;
    
    public final void b() {
        this.d.offsetTopAndBottom(this.a + this.c - this.d.getTop());
        this.d.offsetLeftAndRight(this.b - this.d.getLeft());
    }
}
