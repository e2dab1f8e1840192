package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The base of the app's CoordinatorLayout behaviours, so that they act on any kind of child view.
 */
public abstract class CoordinatorBehavior extends CoordinatorLayout.Behavior<View> {
}
