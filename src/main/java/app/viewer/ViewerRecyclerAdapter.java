package app.viewer;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.viewer2.ContentSizeHolder;
import app.viewer2.ItemPlaybackController;
import app.viewer2.PhotoViewHolder;
import app.viewer2.PlaybackControlHolder;
import app.viewer2.TextureViewHolder;
import app.viewer2.TouchPhotoViewHolder;
import app.viewer2.ViewerItemHolder;

/**
 * The holder of one viewer page. Its controllers, chosen by the page kind, each bind their part
 * of the page when the holder is made and are recycled with it:
 * 0 clipper page (sticker preview), 1 photo page (zoomable photo), 2 video page (thumbnail,
 * surface, play controls), 3 watermark page (photo sized to the watermark frame).
 */
public final class ViewerRecyclerAdapter extends app.viewer.page.ViewerRecyclerAdapter {
    public final int kind;

    public ViewerRecyclerAdapter(ViewBinding binding, int kind) {
        super(binding);
        this.kind = kind;
        switch (kind) {
            case 0:
                controllers.add(new ViewerItemHolder(0));
                controllers.add(new ContentSizeHolder());
                break;
            case 1:
                controllers.add(new TouchPhotoViewHolder(0));
                controllers.add(new ViewerItemHolder(1));
                controllers.add(new ContentSizeHolder());
                break;
            case 2:
                controllers.add(new PhotoViewHolder(1));
                controllers.add(new TextureViewHolder());
                controllers.add(new PlaybackControlHolder());
                controllers.add(new ContentSizeHolder());
                break;
            default:
                controllers.add(new TouchPhotoViewHolder(1));
                controllers.add(new ContentSizeHolder());
                break;
        }
        View root = binding.getRoot();
        for (Object controller : controllers) {
            ((ItemPlaybackController) controller).bind(root);
        }
    }

    @Override
    public void clear() {
        for (Object controller : controllers) {
            ((ItemPlaybackController) controller).recycle();
        }
    }
}
