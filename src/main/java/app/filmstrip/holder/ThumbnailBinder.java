/*
 * One class that does three separate jobs, and the constructor used decides which one by filling
 * the three Object fields. The first is a thumbnail-load listener that puts a bitmap into an
 * ImageView and applies the item's rotation. The second is a layout helper that collects
 * match-constraint children and measures widgets through one reused MeasureParams. The third wraps
 * a BasePool, falls back to a Factory and runs a Resetter on release. Each method casts the fields
 * to the types its own constructor stored, so calling it on an instance built by another
 * constructor throws ClassCastException.
 */
package app.filmstrip.holder;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.samsung.android.gallery.assistant.common.model.ThumbnailLoaderListener;

import java.util.ArrayList;

import app.layout.MeasureParams;
import app.measure.Measurer;
import media.MediaItemProvider;
import app.media5.Factory;
import app.media5.Resetter;
import app.media5.ResourceSource;
import app.pool.BasePool;
import app.pool.ObjectPool;
import app.widgets.ResolutionDimension;
import app.widgets.SizeBehavior;
import app.widgets.TileImageView;

public final class ThumbnailBinder implements ThumbnailLoaderListener, ObjectPool {

    // The roles of these fields depend on the constructor that was used
    public final Object source;
    public final Object target;
    public final Object helper;

    public ThumbnailBinder(ImageView imageView, FilmStripHolder2 filmStripHolder2, MediaItemProvider mediaItem) {
        this.target = imageView;
        this.helper = filmStripHolder2;
        this.source = mediaItem;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        ImageView imageView = (ImageView) this.target;
        imageView.setImageBitmap(bitmap);
        MediaItemProvider mediaItem = (MediaItemProvider) this.source;
        // A view that has not been laid out yet reports zero size, so the rotation is posted to
        // run later instead of now.
        if (imageView.getWidth() > 0 && imageView.getHeight() > 0) {
            FilmStripHolder2.applyRotation(imageView, mediaItem);
        } else {
            imageView.post(() -> FilmStripHolder2.applyRotation(imageView, mediaItem));
        }
    }

    /**
     * Rebuilds the target list from scratch: a child is kept when either of its sides is
     * MATCH_CONSTRAINT. For example, a widget with a FIXED width and a MATCH_CONSTRAINT height is
     * kept. The tile view is then marked as needing layout.
     */
    public void collectMatchConstraints(TileImageView tileImageView) {
        ArrayList arrayList = (ArrayList) this.target;
        arrayList.clear();
        int size = tileImageView.children.size();
        boolean horizontalMatch;
        boolean verticalMatch;
        for (int i = 0; i < size; i++) {
            ResolutionDimension widget = (ResolutionDimension) tileImageView.children.get(i);
            horizontalMatch = widget.behaviors[0] == SizeBehavior.MATCH_CONSTRAINT;
            verticalMatch = widget.behaviors[1] == SizeBehavior.MATCH_CONSTRAINT;
            if (horizontalMatch || verticalMatch) {
                arrayList.add(widget);
            }
        }
        tileImageView.measureState.needsLayout = true;
    }

    @Override
    public boolean release(Object obj) {
        // The pooled flag is set while the object sits in the base pool, and acquire clears it
        // again.
        if (obj instanceof ResourceSource) {
            ((ResourceSource) obj).getResource().pooled = true;
        }
        ((Resetter) this.helper).reset(obj);
        return ((ObjectPool) this.source).release(obj);
    }

    @Override
    public Object acquire() {
        // When the base pool returns null, the factory makes a new object, which is logged at
        // verbose level.
        Object obj = ((ObjectPool) this.source).acquire();
        if (obj == null) {
            obj = ((Factory) this.target).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(obj.getClass()));
            }
        }
        if (obj instanceof ResourceSource) {
            ((ResourceSource) obj).getResource().pooled = false;
        }
        return obj;
    }

    /**
     * Fills the shared MeasureParams from the widget's behaviors and size, lets the measurer work,
     * then copies the measured width, height and baseline back onto the widget. A MATCH_CONSTRAINT
     * side becomes FIXED only when the ratio is positive and that side's constraint type is 4. For
     * example, ratio 1.5 with constraintTypes {4, 0} and both sides MATCH_CONSTRAINT fixes only
     * the width. i is the strategy only for this call and is reset to 0 afterwards. Returns
     * useCurrentDimensions, which starts false unless the measurer sets it.
     */
    public boolean measure(int i, ResolutionDimension resolutionDimension, Measurer measurer) {
        SizeBehavior[] sizeBehaviorArr = resolutionDimension.behaviors;
        SizeBehavior sizeBehavior = sizeBehaviorArr[0];
        MeasureParams measureParams = (MeasureParams) this.helper;
        measureParams.horizontalBehavior = sizeBehavior;
        measureParams.verticalBehavior = sizeBehaviorArr[1];
        measureParams.horizontalDimension = resolutionDimension.getWidth();
        measureParams.verticalDimension = resolutionDimension.getHeight();
        measureParams.useCurrentDimensions = false;
        measureParams.measureStrategy = i;
        SizeBehavior sizeBehavior2 = measureParams.horizontalBehavior;
        SizeBehavior sizeBehavior3 = SizeBehavior.MATCH_CONSTRAINT;
        int i2 = sizeBehavior2 == sizeBehavior3 ? 1 : 0;
        int i3 = measureParams.verticalBehavior == sizeBehavior3 ? 1 : 0;
        if (i2 != 0 && resolutionDimension.ratio > 0.0f) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        if (i3 != 0 && resolutionDimension.ratio > 0.0f) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        int[] iArr = resolutionDimension.constraintTypes;
        if (i2 != 0 && iArr[0] == 4) {
            measureParams.horizontalBehavior = SizeBehavior.FIXED;
        }
        if (i3 != 0 && iArr[1] == 4) {
            measureParams.verticalBehavior = SizeBehavior.FIXED;
        }
        measurer.measure(resolutionDimension, measureParams);
        resolutionDimension.setMeasuredWidth(measureParams.measuredWidth);
        resolutionDimension.setMeasuredHeight(measureParams.measuredHeight);
        resolutionDimension.baseline = measureParams.measuredBaseline;
        resolutionDimension.setHasBaseline(measureParams.measuredHasBaseline);
        measureParams.measureStrategy = 0;
        return measureParams.useCurrentDimensions;
    }

    /**
     * Minimums are set to 0 while the new width and height are applied, then the old values are
     * put back, with a negative one clamped to 0 (for example, minWidth -5 becomes 0). The layout
     * mode is stored on the view held in source, which is then updated.
     */
    public void layoutWidget(TileImageView tileImageView, int i, int i2, int i3) {
        int i4 = tileImageView.minWidth;
        int i5 = tileImageView.minHeight;
        tileImageView.minWidth = 0;
        tileImageView.minHeight = 0;
        tileImageView.setWidth(i2);
        tileImageView.setHeight(i3);
        if (i4 < 0) {
            tileImageView.minWidth = 0;
        } else {
            tileImageView.minWidth = i4;
        }
        if (i5 < 0) {
            tileImageView.minHeight = 0;
        } else {
            tileImageView.minHeight = i5;
        }
        TileImageView tileImageView2 = (TileImageView) this.source;
        tileImageView2.layoutMode = i;
        tileImageView2.updateLayout();
    }

    public ThumbnailBinder(TileImageView tileImageView) {
        this.target = new ArrayList<>();
        this.helper = new MeasureParams();
        this.source = tileImageView;
    }

    public ThumbnailBinder(BasePool basePool, Factory factory, Resetter resetter) {
        this.source = basePool;
        this.target = factory;
        this.helper = resetter;
    }
}
