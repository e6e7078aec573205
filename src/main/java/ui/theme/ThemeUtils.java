/*
 * Wraps a context in a theme overlay declared in view attributes, then layers a second theme read
 * from the same attributes on top. The original context is returned when no wrap is needed.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeUtils {
   public static final int[] THEME_ATTRS = {16842752, 2130969990};
   public static final int[] OVERLAY_ATTRS = {2130969475};

   // Wraps the context in the overlay theme from the attributes, unless it is already wrapped with it.
   public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
      // A missing overlay attribute yields 0, which means no wrapping.
      int themeId = a.getResourceId(0, 0);
      a.recycle();
      // Wrapping is skipped when the context already carries exactly this overlay, so nested views
      // do not stack it twice.
      boolean wrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == themeId;
      if (themeId != 0 && !wrapped) {
         ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeId);
         // Read with the attrs alone, without defStyleAttr or defStyleRes.
         TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
         int targetThemeId = ta.getResourceId(0, 0);
         int fallbackTargetId = ta.getResourceId(1, 0);
         ta.recycle();
         // The first attribute wins; the second is used only when the first is 0, and when both
         // are 0 no style is applied.
         if (targetThemeId == 0) {
            targetThemeId = fallbackTargetId;
         }

         if (targetThemeId != 0) {
            // Passing force as true lets this style override values that the overlay already set.
            contextThemeWrapper.getTheme().applyStyle(targetThemeId, true);
         }

         return contextThemeWrapper;
      } else {
         return context;
      }
   }
}
