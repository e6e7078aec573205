package callback;

import app.assistant3.ActionViewModel;
import app.savepdf.SavePdfListDelegate;

import androidx.recyclerview.widget.RecyclerView;

import navigation.stack.FragmentHolder;

import watermark.model.FontSize;
import watermark.model.WatermarkColor;
import watermark.model.WatermarkFont;
import watermark.model.WatermarkFrameInfo;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkLogo;
import watermark.model.WatermarkName;
import watermark.model.WatermarkStyle;
import watermark.model.WatermarkType;

import java.util.ArrayList;

/**
 * Drag handling of the reorderable lists, chosen by kind; 21 is the save-as-PDF page list (target:
 * its SavePdfListDelegate). Also builds the default watermark settings.
 */
public final class DragCallback {
    public final int kind;
    public final Object target;

    public DragCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Moves the item at `from` to `to` in the list while it is dragged. The list is changed in
     * place and only the move is told to the adapter, so the drag goes on; the list is submitted
     * again when the drag ends.
     */
    public final void move(int from, int to) {
        if (this.kind != 21 || from == to) {
            return;
        }
        SavePdfListDelegate delegate = (SavePdfListDelegate) this.target;
        ActionViewModel viewModel = (ActionViewModel) ((FragmentHolder) delegate.getHost()).getViewModel();
        if (viewModel == null) {
            return;
        }
        ArrayList items = viewModel.state.items;
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
            return;
        }
        items.add(to, items.remove(from));
        RecyclerView.Adapter adapter = delegate.getAdapter();
        if (adapter != null) {
            adapter.notifyItemMoved(from, to);
        }
    }

    /**
     * Default watermark: the name shown (brand name), no logo, default font in white at normal
     * size and fully opaque, no frame (white, type A).
     */
    public static WatermarkInfo defaultInfo() {
        WatermarkName name = new WatermarkName();
        name.enabled = true;
        name.name = null;
        WatermarkLogo logo = new WatermarkLogo();
        logo.enabled = false;
        WatermarkStyle style = new WatermarkStyle();
        style.font = WatermarkFont.Default;
        style.color = WatermarkColor.White;
        style.fontSize = FontSize.Normal;
        style.transparency = 5;
        WatermarkFrameInfo frame = new WatermarkFrameInfo();
        frame.enabled = false;
        frame.type = WatermarkType.TYPE_A;
        frame.frameColor = WatermarkColor.White;
        frame.cameraInfo = null;
        frame.dateTime = null;
        return new WatermarkInfo(name, logo, style, frame);
    }
}
