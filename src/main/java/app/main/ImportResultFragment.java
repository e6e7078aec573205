package app.main;

import com.samsung.android.gallery.assistant.app.model.ImportType;

import navigation.stack.ContextProvider;

/**
 * The home screen part that receives the result of a picker import: onImportResult resumes the
 * action that waited for items of that import type.
 */
public interface ImportResultFragment {
    ContextProvider getHost();

    void onImportResult(ImportType type);
}
