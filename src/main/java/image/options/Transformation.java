package image.options;

import app.multitype.E_2;

/**
 * A transformation is also a Key, so it takes part in equality and the disk cache key.
 */
public interface Transformation extends Key {
   E_2 transform(com.bumptech.glide.f_2 context, E_2 resource, int width, int height);
}
