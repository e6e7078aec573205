package session

import app.video.ViewerMode

/**
 * The screens that share the video player, as the viewer refers to them when releasing it.
 */
object TabIndex {
    @JvmField
    val VIEWER: ViewerMode = ViewerMode.VIEWER
}
