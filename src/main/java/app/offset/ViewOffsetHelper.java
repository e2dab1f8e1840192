package app.offset;

import android.view.View;

/**
 * Keeps a view at its laid-out position plus a top offset.
 */
public final class ViewOffsetHelper {
    /** The top the layout gave the view. */
    public int layoutTop;
    /** The left the layout gave the view. */
    public int layoutLeft;
    /** The offset from the laid-out top. */
    public int offsetTop;
    public View view;
    
    public final void updateOffsets() {
        this.view.offsetTopAndBottom(this.layoutTop + this.offsetTop - this.view.getTop());
        this.view.offsetLeftAndRight(this.layoutLeft - this.view.getLeft());
    }
}
