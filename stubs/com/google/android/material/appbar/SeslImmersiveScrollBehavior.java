// Stand-in for Samsung's SESL material SeslImmersiveScrollBehavior (the One UI immersive app-bar scroll,
// not served): the plain AppBarLayout.Behavior, so the app bar scrolls with its content.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class SeslImmersiveScrollBehavior extends AppBarLayout.Behavior {

    public SeslImmersiveScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
