/*
 * Builds C2PA manifests once, when the class is first loaded. DEFAULT_MANIFEST holds only a claim
 * generator: the brand name from BrandInfo, or a fixed fallback string when that name is null or
 * empty. A second manifest adds an edited-metadata action marked as trained algorithmic media. Its
 * software agent string comes from an app resource.
 */
package c2pa;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.samsung.android.sdk.scs.ai.visual.c2pa.Action;
import com.samsung.android.sdk.scs.ai.visual.c2pa.C2paAction;
import com.samsung.android.sdk.scs.ai.visual.c2pa.C2paAssertion;
import com.samsung.android.sdk.scs.ai.visual.c2pa.C2paManifest;
import com.samsung.android.sdk.scs.ai.visual.c2pa.DigitalSourceType;

import app.util2.Logger;

import brand.BrandInfo;

import drag.DragCallback;

public abstract class C2paManifests {
    /**
     * The value is fixed at class-load time, so a later change to BrandInfo's brand name is not
     * reflected.
     */
    public static final String DEFAULT_MANIFEST;

    static {
        C2paManifest.Builder builder = new C2paManifest.Builder();
        String brandName = BrandInfo.INSTANCE.getBrandName();
        boolean empty = TextUtils.isEmpty(brandName);
        String claimGenerator = "Example Brand";
        // TextUtils.isEmpty treats null and "" alike, so both take the fallback; the second
        // manifest falls back the same way through claimGenerator.
        if (empty) {
            brandName = "Example Brand";
        }
        DEFAULT_MANIFEST = builder.claimGenerator(brandName).build();

        C2paAction actionType = C2paAction.C2PA_EDITED_METADATA;
        Action.Builder actionBuilder = new Action.Builder()
                .action(actionType)
                .digitalSourceType(DigitalSourceType.TRAINED_ALGORITHMIC_MEDIA);
        Context context = Logger.context;
        Resources resources;
        String softwareAgent;
        if (context != null && (resources = context.getResources()) != null) {
            softwareAgent = resources.getString(2131951692);
        } else {
            softwareAgent = null;
        }
        Action action = actionBuilder.softwareAgent(softwareAgent == null ? "" : softwareAgent).build();

        C2paManifest.Builder editedBuilder = new C2paManifest.Builder();
        String editedBrandName = BrandInfo.INSTANCE.getBrandName();
        if (!TextUtils.isEmpty(editedBrandName)) {
            claimGenerator = editedBrandName;
        }
        // The manifest with the edit assertion is built but not kept
        editedBuilder.claimGenerator(claimGenerator)
                .addAssertion(new C2paAssertion.Builder()
                        .actions(DragCallback.toList(action))
                        .build())
                .build();
    }
}
