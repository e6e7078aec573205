package app.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.assistant.support.MainDispatch;
import app.util2.Logger;
import app.viewer2.PhotoViewHolder;

import com.bumptech.glide.Glide;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import media.MediaItemProvider;

/**
 * Background task of the photo viewer page: decodes the item's image at screen size (Glide, with
 * its EXIF orientation) and shows it in the holder's image view on the main thread. position is
 * the page the holder was attached for; kind is the R8 case number and is kept as given.
 */
public final class LoadImageTask implements Function0<Unit> {
    public final MediaItemProvider item;
    public final PhotoViewHolder holder;
    public final int position;
    public final int kind;

    public LoadImageTask(MediaItemProvider item, PhotoViewHolder holder, int position, int kind) {
        this.item = item;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
        // The view remembers the latest load asked for it, so a slower earlier one is dropped.
        if (holder.imageView != null) {
            holder.imageView.setTag(this);
        }
    }

    @Override
    public Unit invoke() {
        ImageView imageView = holder.imageView;
        if (imageView == null || item == null || item.getMediaItem() == null) {
            return Unit.INSTANCE;
        }
        Context context = imageView.getContext();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap;
        try {
            bitmap = Glide.with(context.getApplicationContext()).asBitmap()
                    .load(new File(item.getMediaItem().filePath))
                    .submit(width, height).get();
        } catch (Exception e) {
            Logger.warning(this, "load image failed at " + position + ": " + e);
            return Unit.INSTANCE;
        }
        final Bitmap loaded = bitmap;
        MainDispatch.mainHandler.post(() -> {
            // The holder may have been attached to another page meanwhile; the bitmap goes to its
            // view only while this is still the view's latest load.
            ImageView target = holder.imageView;
            if (target != null && target.getTag() == this) {
                target.setImageBitmap(loaded);
            }
        });
        return Unit.INSTANCE;
    }
}
