/*
 * A text view that, after each setTextAppearance call, also applies a line height taken from that
 * text appearance style, but only when a boolean theme attribute allows it. That attribute counts
 * as true when unset.
 */
package app.textstyle;

import app.theme.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import com.google.android.material.resources.MaterialResources;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.attr.StyleableIds;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        if (ViewUtils.resolveBoolean(context, 2130969949, true)) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(resid, StyleableIds.textAppearanceAttrs);
            Context viewContext = getContext();
            // Style indices to try, in order, until one yields a line height
            int[] attrIndices = {1, 2};
            int lineHeight = -1;
            int idx = 0;
            // Stops at the first non-negative size. An unset index returns -1, so index 2 is tried
            // next: for example, -1 and then 24 ends with 24.
            while (idx < 2 && lineHeight < 0) {
                lineHeight = MaterialResources.getDimensionPixelSize(viewContext, ta, attrIndices[idx], -1);
                idx++;
            }
            // The typed array must be recycled once read; the result is already held in
            // lineHeight.
            ta.recycle();

            // When neither index has a value, the line height set by super is left unchanged.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
