/*
 * Extends Glide's RequestBuilder so that chained calls keep returning this type. Each override
 * delegates to the superclass and casts the result back to GlideRequest, which holds because the
 * builder methods return this builder or a clone of it. The four named helpers at the end each set
 * one base option. GlideRequests creates instances through its as method, passing its Glide
 * instance, itself and its context.
 */
package app.handler;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

public final class GlideRequest extends RequestBuilder {
    public GlideRequest(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        return (GlideRequest) super.apply(options);
    }

    @Override
    public RequestBuilder addListener(com.bumptech.glide.request.RequestListener listener) {
        return (GlideRequest) super.addListener(listener);
    }

    @Override
    public RequestBuilder load(Object source) {
        return (GlideRequest) super.load(source);
    }

    @Override
    public RequestBuilder load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    public final BaseRequestOptions override(int i, int i2) {
        return (GlideRequest) super.override(i, i2);
    }

    @Override
    public final BaseRequestOptions priority(Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @Override
    public final BaseRequestOptions set(com.bumptech.glide.load.Option option, Object obj) {
        return (GlideRequest) super.set(option, obj);
    }

    @Override
    public final BaseRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (GlideRequest) super.signature(key);
    }

    @Override
    public final BaseRequestOptions decode(Class cls) {
        return (GlideRequest) super.decode(cls);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        // Goes through this class's set override, so the result comes back cast like every other
        // option call.
        return (GlideRequest) set(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.OPTION, strategy);
    }

    @Override
    public final BaseRequestOptions lock() {
        // Returns this directly rather than casting the superclass result.
        super.lock();
        return this;
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    @Override
    public final RequestBuilder clone() {
        // Object cloning keeps the runtime class, so the copy is still a GlideRequest and the cast
        // holds.
        return (GlideRequest) super.clone();
    }

    @Override
    public final BaseRequestOptions skipMemoryCache(boolean z) {
        return (GlideRequest) super.skipMemoryCache(z);
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    @Override
    public final BaseRequestOptions transform(com.bumptech.glide.load.Transformation transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    @Override
    public final BaseRequestOptions override(int i) {
        // Uses the single value for both width and height, so override(200) requests a 200 by 200
        // target.
        return (GlideRequest) super.override(i, i);
    }

    @Override
    public final BaseRequestOptions dontTransform() {
        return (GlideRequest) super.dontTransform();
    }

    public GlideRequest applyRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        return (GlideRequest) super.apply(options);
    }

    public GlideRequest useDefaultDownsample() {
        // Sets DiskCacheStrategy.NONE, which turns off disk caching for this request.
        return (GlideRequest) super.diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public GlideRequest applyTransformation(com.bumptech.glide.load.Key key) {
        // Sets the signature key, which Glide folds into its cache key, so a new key forces a
        // fresh load.
        return (GlideRequest) super.signature(key);
    }

    public GlideRequest disableTransition() {
        // Passes false to skipMemoryCache, which keeps the memory cache in use.
        return (GlideRequest) super.skipMemoryCache(false);
    }
}
