package app.viewer.page;

import androidx.viewbinding.ViewBinding;

import app.adapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder of one viewer page (photo, video, clipper or watermark page). The page's parts that play
 * or show the item (app.viewer2.ItemPlaybackController) are its controllers; the viewer pauses,
 * resumes and deselects them with the page.
 */
public abstract class ViewerRecyclerAdapter extends BindingViewHolder {
    public final ArrayList controllers = new ArrayList();

    public ViewerRecyclerAdapter(ViewBinding binding) {
        super(binding);
    }

    /** The page's playback controllers (same list as controllers). */
    public List getPlayers() {
        return this.controllers;
    }

    /** Describes the page for logs. */
    public String getDebugInfo() {
        return getClass().getSimpleName() + "{pos=" + getBindingAdapterPosition() + ", controllers=" + this.controllers.size() + "}";
    }
}
