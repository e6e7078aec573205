/*
 * Fills a session config request builder with one buffer input stream and one buffer output
 * stream, both with IMAGE usage, passing 0 for the input and 1 for the output. The companion
 * instance is a single shared object to pass wherever a builder lambda is expected.
 */
package vision.session

import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionConfigRequest
import com.samsung.android.vexfwk.session.VexFwkStreamType
import com.samsung.android.vexfwk.session.VexFwkStreamUsage

class SessionConfigInitializer : (VexFwkSessionConfigRequest.Builder) -> Unit {

    companion object {
        val instance = SessionConfigInitializer()
    }

    override fun invoke(builder: VexFwkSessionConfigRequest.Builder) {
        val streamType = VexFwkStreamType.BUFFER
        val streamUsage = VexFwkStreamUsage.IMAGE
        builder.addInputStream(0, streamType, streamUsage)
        builder.addOutputStream(1, streamType, streamUsage)
    }

}
