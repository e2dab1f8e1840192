package app.offset;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The helper is created on the first layout and kept, bound to the child it was first created for.
 */
public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;
    
    public ViewOffsetBehavior() {}
    
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // let the parent lay it out by default
        this.layoutChild(parent, child, layoutDirection);
        
        // create the helper, if needed
        if (this.offsetHelper == null) {
            ViewOffsetHelper created = new ViewOffsetHelper();
            created.view = child;
            this.offsetHelper = created;
        }
        
        // record the laid-out position, then let the helper apply the offsets
        ViewOffsetHelper helper = this.offsetHelper;
        // The top and left are read only after layoutChild, so they reflect the layout just done.
        helper.layoutTop = helper.view.getTop();
        helper.layoutLeft = helper.view.getLeft();
        this.offsetHelper.updateOffsets();
        
        // and apply the pending offset, if there is one
        int pendingOffset = this.pendingOffset;
        // Zero means no pending offset. A pending value is applied once and then cleared, so later
        // layouts do not apply it again.
        if (pendingOffset != 0) {
            ViewOffsetHelper current = this.offsetHelper;
            if (current.offsetTop != pendingOffset) {
                current.offsetTop = pendingOffset;
                current.updateOffsets();
            }
            this.pendingOffset = 0;
        }
        
        return true;
    }
    
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
    
    /**
     * The int argument is ignored.
     */
    public ViewOffsetBehavior(int unused) {}
}
