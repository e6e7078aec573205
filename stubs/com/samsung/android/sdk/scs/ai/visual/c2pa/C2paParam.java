// Stand-in for the Samsung AI SDK's C2PA (content-credentials) request parameters
// (com.samsung.android.sdk.scs.ai.visual.c2pa, which talks to an on-device service, not served). The embed
// parameters are packed into a Bundle.
package com.samsung.android.sdk.scs.ai.visual.c2pa;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import java.util.ArrayList;

public class C2paParam {
    private C2paParam() {
    }

    public static class EmbedParamBuilder {
        private final Bundle bundle = new Bundle();

        public EmbedParamBuilder setManifestJson(String manifest) {
            bundle.putString("manifest_json", manifest);
            return this;
        }

        public EmbedParamBuilder setTargetPFD(ParcelFileDescriptor pfd) {
            bundle.putParcelable("target_pfd", pfd);
            return this;
        }

        public EmbedParamBuilder setTargetExtensionType(String extension) {
            bundle.putString("target_extension_type", extension);
            return this;
        }

        public EmbedParamBuilder setTargetPath(String path) {
            bundle.putString("target_path", path);
            return this;
        }

        public EmbedParamBuilder setParentPFD(ParcelFileDescriptor pfd) {
            bundle.putParcelable("parent_pfd", pfd);
            return this;
        }

        public EmbedParamBuilder setParentExtensionType(String extension) {
            bundle.putString("parent_extension_type", extension);
            return this;
        }

        public EmbedParamBuilder setParentPath(String path) {
            bundle.putString("parent_path", path);
            return this;
        }

        public EmbedParamBuilder setIngredientPFD(ArrayList<ParcelFileDescriptor> pfds) {
            bundle.putParcelableArrayList("ingredient_pfd", pfds);
            return this;
        }

        public EmbedParamBuilder setIngredientExtensionTypes(ArrayList<String> extensions) {
            bundle.putStringArrayList("ingredient_extension_types", extensions);
            return this;
        }

        public EmbedParamBuilder setIngredientPaths(ArrayList<String> paths) {
            bundle.putStringArrayList("ingredient_paths", paths);
            return this;
        }

        public Bundle build() {
            return new Bundle(bundle);
        }
    }
}
