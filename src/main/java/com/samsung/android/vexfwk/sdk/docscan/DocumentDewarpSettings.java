/*
 * Writes a document's corners and a dewarp mode into a metadata object, to set up one dewarp run.
 * The settings are captured at construction and written only when invoke receives a
 * VexFwkMetadataNative.
 */
package com.samsung.android.vexfwk.sdk.docscan;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.samsung.android.vexfwk.docscan.VexFwkDocDewarpModes;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;
import com.samsung.android.vexfwk.param.VexFwkDocumentCorners;

public final class DocumentDewarpSettings extends Lambda implements Function1 {
    public final VexFwkDocumentCorners corners;
    public final VexFwkDocDewarpModes.Companion.DewarpMode dewarpMode;

    public DocumentDewarpSettings(VexFwkDocumentCorners vexFwkDocumentCorners, VexFwkDocDewarpModes.Companion.DewarpMode dewarpMode) {
        super(1);
        this.corners = vexFwkDocumentCorners;
        this.dewarpMode = dewarpMode;
    }

    @Override
    public final Object invoke(Object obj) {
        VexFwkMetadataNative vexFwkMetadataNative = (VexFwkMetadataNative) obj;
        vexFwkMetadataNative.set(VexFwkMetadataKey.DOCUMENT_RECT.INSTANCE, this.corners);
        // The mode is stored as its numeric getValue() form rather than as the mode object, while
        // the corners are stored as the object itself.
        vexFwkMetadataNative.set(VexFwkMetadataKey.DOCUMENT_DEWARP_MODE.INSTANCE, this.dewarpMode.getValue());
        return Unit.INSTANCE;
    }
}
