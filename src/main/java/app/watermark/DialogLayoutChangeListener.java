/*
 * A one-shot layout listener whose behaviour is picked by $r8$classId. Cases 0 and 1 record the
 * view's size in two IntRefs and ask a WatermarkInfoDialog or a WatermarkStyleDialog to rebuild
 * its preview bitmap at that size. Any other id positions a TextView relative to a RectF using the
 * view's width. Each case removes the listener before doing anything else, so it runs once.
 */
package app.watermark;

import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Ref.IntRef;

import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkInfoDialog;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkStyleDialog;

public final class DialogLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int $r8$classId;
    /**
     * An IntRef that receives the height in cases 0 and 1; otherwise the TextView to move.
     */
    public final Object $target;
    public final IntRef $widthHolder;
    /**
     * The dialog in cases 0 and 1; otherwise the RectF whose left and top anchor the text.
     */
    public final Object this$0;

    public DialogLayoutChangeListener(IntRef intRef, Object target, Object owner, int classId) {
        this.$r8$classId = classId;
        this.$widthHolder = intRef;
        this.$target = target;
        this.this$0 = owner;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.$r8$classId) {
            case 0:
                view.removeOnLayoutChangeListener(this);
                this.$widthHolder.element = view.getWidth();
                ((IntRef) this.$target).element = view.getHeight();
                ((WatermarkInfoDialog) this.this$0).updatePreviewBitmap(this.$widthHolder.element, ((IntRef) this.$target).element);
                return;
            case 1:
                view.removeOnLayoutChangeListener(this);
                this.$widthHolder.element = view.getWidth();
                ((IntRef) this.$target).element = view.getHeight();
                ((WatermarkStyleDialog) this.this$0).updatePreviewBitmap(this.$widthHolder.element, ((IntRef) this.$target).element);
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                this.$widthHolder.element = view.getWidth();
                TextView textView = (TextView) this.$target;
                // With a width of 100 and a rect at left 300 and top 200, translationX is 200 and
                // translationY is 105.
                textView.setTranslationX((this.$widthHolder.element * (-1)) + ((RectF) this.this$0).left);
                textView.setTranslationY((this.$widthHolder.element * (-1)) + ((RectF) this.this$0).top + 5);
                return;
        }
    }
}
