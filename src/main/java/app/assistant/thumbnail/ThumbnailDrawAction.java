/*
 * A one-argument function that reports whether drawing a thumbnail into a fixed ImageView for a
 * fixed kind should be abandoned. It takes the thumbnail key string and returns
 * BaseUseCase.isInterrupted's boolean, boxed.
 */
package app.assistant.thumbnail;

import drawing.BaseUseCase;

import runtime.DrawGlideOwner;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import android.widget.ImageView;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

public final class ThumbnailDrawAction extends FunctionReferenceImpl implements Function1 {
    public final ImageView newThumbnailView;
    public final ThumbnailKind kind;

    public ThumbnailDrawAction(ImageView imageView, ThumbnailKind thumbnailKind) {
        // These arguments only describe the referenced function for reflection (arity, owner, name
        // and JVM signature); invoke calls BaseUseCase directly.
        super(1, DrawGlideOwner.class, "isInterrupted", "drawGlide$isInterrupted(Landroid/widget/ImageView;Lcom/samsung/android/gallery/assistant/common/model/ThumbnailKind;Ljava/lang/String;)Z", 0);
        this.newThumbnailView = imageView;
        this.kind = thumbnailKind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String key, otherwise the cast throws.
        return BaseUseCase.isInterrupted(this.newThumbnailView, this.kind, (String) obj);
    }
}
