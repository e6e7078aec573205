// Stand-in for the Samsung visual-AI SDK's download callback type kept per key
// (com.samsung.android.visual.ai.sdkcommon, AIDL types of an on-device service; the SDK is not served). The
// name is the one this build gives it.
package com.samsung.android.visual.ai.sdkcommon;

public interface ResolutionDimension extends TileImageView {
}
