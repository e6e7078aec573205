// Stand-in for Samsung's vision-engine framework SDK portrait bokeh parameters (com.samsung.android.vexfwk,
// which drives native on-device engines, not served).
package com.samsung.android.vexfwk.param;

public class VexFwkBokehEffectParams {
}
