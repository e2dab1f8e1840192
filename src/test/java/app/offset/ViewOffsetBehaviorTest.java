/*
 * Checks, inside a CoordinatorLayout, that a behavior's pending offset moves its child down once
 * at the next layout and is then reset to zero. It also checks that later layouts keep the child
 * at the offset top and leave its left unchanged.
 */
package app.offset;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewOffsetBehaviorTest {
    private static void layOut(CoordinatorLayout parent) {
        // Measures the parent at exactly 200 by 200. requestLayout first makes each call lay the
        // children out again even though the size stays the same.
        int size = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        parent.requestLayout();
        parent.measure(size, size);
        parent.layout(0, 0, 200, 200);
    }
    
    @Test
    public void pendingOffsetMovesChildOnceAndStays() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View child = new FrameLayout(parent.getContext());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(50, 40);
        ViewOffsetBehavior behavior = new ViewOffsetBehavior() {};
        params.setBehavior(behavior);
        parent.addView(child, params);
        
        layOut(parent);
        assertEquals(0, child.getTop());
        assertEquals(40, child.getHeight());
        
        behavior.pendingOffset = 30;
        layOut(parent);
        // Laid-out top 0 plus pending offset 30 gives a top of 30.
        assertEquals(30, child.getTop());
        // The offset is consumed at this point, so the third layout must keep the child at 30
        // rather than add 30 again.
        assertEquals(0, behavior.pendingOffset);
        
        layOut(parent);
        assertEquals(30, child.getTop());
        assertEquals(0, child.getLeft());
    }
}
