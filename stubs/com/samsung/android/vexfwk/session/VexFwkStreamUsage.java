// Stand-in for Samsung's vision-engine framework SDK stream usage (com.samsung.android.vexfwk, which drives
// native on-device engines, not served).
package com.samsung.android.vexfwk.session;

public enum VexFwkStreamUsage {
    IMAGE,
    MASK
}
