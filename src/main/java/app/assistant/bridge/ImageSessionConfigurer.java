package app.assistant.bridge;

import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionConfigRequest;
import com.samsung.android.vexfwk.session.VexFwkStreamType;
import com.samsung.android.vexfwk.session.VexFwkStreamUsage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Session set-up of the image-translation session: the source image goes in as buffer stream 0
 * and the translated image comes out as buffer stream 1.
 */
public final class ImageSessionConfigurer extends Lambda implements Function1 {
    public static final ImageSessionConfigurer IMAGE_SESSION_CONFIGURER = new ImageSessionConfigurer(1);

    public ImageSessionConfigurer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        VexFwkSessionConfigRequest.Builder builder = (VexFwkSessionConfigRequest.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$createSession");
        builder.addInputStream(0, VexFwkStreamType.BUFFER, VexFwkStreamUsage.IMAGE);
        return builder.addOutputStream(1, VexFwkStreamType.BUFFER, VexFwkStreamUsage.IMAGE);
    }
}
