/*
 * Abstract ConstraintLayout base that also implements ScrollingParent. It gives subclasses a
 * shared zero flag constant and a no-argument constructor.
 */
package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ScrollingParent;

public abstract class AbstractConstraintContainer extends ConstraintLayout implements ScrollingParent {
    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
    }
    
    protected AbstractConstraintContainer() {
        super(null, null);
    }
}
