package app.resource;

import android.content.Context;
import android.net.Uri;

import app.loader.ModelLoader;

import java.io.File;

/**
 * Loads a media Uri either as the file behind it (when the file is readable) or through the
 * content resolver; the two delegate loaders do the work for dataClass.
 */
public final class ResourceLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Class<?> dataClass;

    public ResourceLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class<?> dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri && "content".equals(((Uri) model).getScheme());
    }

    /** The delegate for the model: the file loader for a readable file, else the Uri loader. */
    public ModelLoader delegateFor(Object model) {
        if (model instanceof File && ((File) model).canRead()) {
            return this.fileLoader;
        }
        return this.uriLoader;
    }
}
