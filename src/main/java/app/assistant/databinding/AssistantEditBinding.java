package app.assistant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;

/**
 * Abstract base; AssistantEditListBinding is the concrete subclass shown.
 */
public abstract class AssistantEditBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex;
    public final AssistantAppBarLayout appBar;
    public final LinearLayout container;
    public final Button firstButton;
    public final WatermarkOptionView firstWatermark;
    public final Button secondButton;
    public final WatermarkOptionView secondWatermark;
    public final SelectionInfoBinding selectionInfo;
    public final AssistantRecyclerView recyclerView;

    static {
        defaultIndex = 0;
    }

    /**
     * Argument order differs from field order: both buttons come before selectionInfo and the two
     * watermark views come last, so callers must follow the parameter list.
     */
    public AssistantEditBinding(Object obj, View view, AssistantAppBarLayout assistantAppBarLayout, LinearLayout linearLayout, Button button, Button button2, SelectionInfoBinding selectionInfoBinding, AssistantRecyclerView assistantRecyclerView, WatermarkOptionView watermarkOptionView, WatermarkOptionView watermarkOptionView2) {
        // Passes 1 where the other bases pass 0; AssistantEditListBinding.W0 reacts only to slot
        // 0, the selectionInfo include.
        super(obj, view, 1);
        this.appBar = assistantAppBarLayout;
        this.container = linearLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.selectionInfo = selectionInfoBinding;
        this.recyclerView = assistantRecyclerView;
        this.firstWatermark = watermarkOptionView;
        this.secondWatermark = watermarkOptionView2;
        this.optionSwitch = secondWatermark;
        this.watermarkInfo = watermarkOptionView;
        this.watermarkRepeat = watermarkOptionView2;
    }

    /** Read by callers only to load this class first; no meaning of its own. */
    public static int sDefaultFlags;

    /**
     * The row whose switch ClickHandler kind 8 sets: secondWatermark, the watermark_repeat row
     * (slot 9), whose switchBtn WatermarkFragment wires to that click.
     */
    public WatermarkOptionView optionSwitch;

    /** firstWatermark under its layout id, watermark_info (slot 8). */
    public final WatermarkOptionView watermarkInfo;

    /** secondWatermark under its layout id, watermark_repeat (slot 9). */
    public final WatermarkOptionView watermarkRepeat;
}
