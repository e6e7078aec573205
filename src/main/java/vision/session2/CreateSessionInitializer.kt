/*
 * Configures a session request builder by adding one input stream of BUFFER type with IMAGE usage.
 * Being a function object, it can be passed wherever a builder initializer is expected.
 */
package vision.session2

import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionConfigRequest
import com.samsung.android.vexfwk.session.VexFwkStreamType
import com.samsung.android.vexfwk.session.VexFwkStreamUsage

internal object CreateSessionInitializer : (VexFwkSessionConfigRequest.Builder) -> Unit {
    override fun invoke(builder: VexFwkSessionConfigRequest.Builder) {
        builder.addInputStream(
            0,
            VexFwkStreamType.BUFFER,
            VexFwkStreamUsage.IMAGE
        )
    }
}
