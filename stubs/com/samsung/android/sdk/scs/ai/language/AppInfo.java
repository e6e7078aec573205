// Stand-in for the Samsung Cloud/AI service SDK's calling-app info for language requests
// (com.samsung.android.sdk.scs, which talks to an on-device AI service, not served).
package com.samsung.android.sdk.scs.ai.language;

public class AppInfo {
}
