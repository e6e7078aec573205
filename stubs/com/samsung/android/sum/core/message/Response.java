// Stand-in for the Samsung Unified Media (SUM) library's service response message (com.samsung.android.sum,
// a vendor media library with native parts, not served).
package com.samsung.android.sum.core.message;

public class Response {
}
