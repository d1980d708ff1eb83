/*
 * Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit), which no Maven registry
 * serves: a plain indeterminate ProgressBar under the class name that the layouts and the binding
 * classes of the procedure screens use. It draws the platform spinner, not SpinKit's animations.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
