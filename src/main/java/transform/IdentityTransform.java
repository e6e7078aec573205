/*
 * A Transformation that changes nothing, with one shared instance. updateDiskCacheKey writes no
 * bytes to the digest, so it adds nothing to cache keys, and transform returns the same resource
 * whatever width and height are given.
 */
package transform;

import app.multitype.Resource;

import com.bumptech.glide.f_2;

import image.options.Transformation;

import java.security.MessageDigest;

public final class IdentityTransform implements Transformation {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    // Returns the resource unchanged
    @Override
    public Resource transform(f_2 context, Resource resource, int width, int height) {
        return resource;
    }
}
