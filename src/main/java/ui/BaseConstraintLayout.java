/*
 * Abstract ConstraintLayout base for views that implement Contract. Its single constructor passes
 * a null attribute set, so subclasses are built with a context only.
 */
package ui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewtree.Contract;

public abstract class BaseConstraintLayout extends ConstraintLayout implements Contract {
    public static final int DEFAULT_STATE = 0;

    protected BaseConstraintLayout(Context context) {
        super(context, null);
    }
}
