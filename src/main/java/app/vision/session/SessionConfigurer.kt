package app.vision.session

import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionConfigRequest
import com.samsung.android.vexfwk.session.VexFwkStreamType
import com.samsung.android.vexfwk.session.VexFwkStreamUsage

// Declares an image and a mask input stream and one image output stream.
object SessionConfigurer : Function1<VexFwkSessionConfigRequest.Builder, Unit> {
    /**
     * Stream ids are unique across inputs and output: 0 carries the image, 1 the mask, and 2
     * receives the result.
     */
    override fun invoke(builder: VexFwkSessionConfigRequest.Builder) {
        builder.addInputStream(0, VexFwkStreamType.BUFFER, VexFwkStreamUsage.IMAGE)
        builder.addInputStream(1, VexFwkStreamType.BUFFER, VexFwkStreamUsage.MASK)
        builder.addOutputStream(2, VexFwkStreamType.BUFFER, VexFwkStreamUsage.IMAGE)
    }
}
