package app.dispatch;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.assistant.viewer.ViewerItemPresenter;
import app.media.task.TaskListener;
import app.transcode.WatermarkVideoTask;
import app.transcode2.TranscodeJob;
import app.viewer2.PlaybackControlHolder;
import assistant.holder.ThumbnailHolder;

import com.samsung.android.gallery.assistant.common.model.ThumbnailLoaderListener;

/**
 * One listener class for several owners; kind picks the role and target is the owner:
 * <ul>
 * <li>8: video position updates of the shown player controls (target PlaybackControlHolder):
 * seekTo moves the time labels;</li>
 * <li>9: the viewer's shared-element image is drawn (target ViewerItemPresenter): run starts the
 * postponed enter transition;</li>
 * <li>13: list changes of the video list's differ (target the RecyclerView adapter): the
 * ListUpdateCallback calls go to the adapter's notify methods;</li>
 * <li>18, 19: encoder progress of a watermark video task / a transcode job (target the task):
 * onProgress hands the percent to the task's status listener;</li>
 * <li>23: the thumbnail load of a list holder (target ThumbnailHolder): the load counts as
 * cancelled once the holder has no image view any more; the loader sets the bitmap itself;</li>
 * <li>any kind whose target is a ViewPagerAppBarView serves as that view's page indicator
 * listener (the indicator click reads target and selects the page itself).</li>
 * </ul>
 */
public class MultiTargetListener implements Runnable, ListUpdateCallback, IndicatorListener, ThumbnailLoaderListener {
    public final int kind;
    public final Object target;

    public MultiTargetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 8: the player reached position (ms); the controls show it against the duration. */
    public void seekTo(long position) {
        if (kind == 8) {
            PlaybackControlHolder holder = (PlaybackControlHolder) target;
            holder.updateTimes(position, holder.getDuration());
        }
    }

    /** Kinds 18 and 19: the encoder reports percent done for the task's file. */
    public void onProgress(int percent) {
        switch (kind) {
            case 18: {
                WatermarkVideoTask task = (WatermarkVideoTask) target;
                ((TaskListener) (Object) task.statusCallback).onProgress(percent, task.request.path);
                break;
            }
            case 19: {
                TranscodeJob job = (TranscodeJob) target;
                job.eventListener.onProgress(percent, job.request.path);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Kinds 18 and 19: the encoder finished the file (it calls this unless it was stopped). The
     * task's progress is reported as complete; the result itself goes out through the
     * transcoder's status reporter.
     */
    public void onCompleted() {
        onProgress(100);
    }

    /** Kind 9: the shared element is ready, so the viewer's enter transition may run. */
    @Override
    public void run() {
        if (kind == 9) {
            ViewerItemPresenter presenter = (ViewerItemPresenter) target;
            ((Fragment) presenter.getHost()).startPostponedEnterTransition();
            presenter.startTransitionWhenReady();
        }
    }

    /** Kind 23: a load for a holder that lost its image view is not worth finishing. */
    @Override
    public boolean isCancelled() {
        return kind == 23 && ((ThumbnailHolder) target).getThumbnail() == null;
    }

    /** The loader has already put the bitmap into the view; nothing more to do. */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
    }

    private RecyclerView.Adapter adapter() {
        return target instanceof RecyclerView.Adapter ? (RecyclerView.Adapter) target : null;
    }

    @Override
    public void onInserted(int position, int count) {
        RecyclerView.Adapter adapter = adapter();
        if (adapter != null) {
            adapter.notifyItemRangeInserted(position, count);
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        RecyclerView.Adapter adapter = adapter();
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(position, count);
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        RecyclerView.Adapter adapter = adapter();
        if (adapter != null) {
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        RecyclerView.Adapter adapter = adapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(position, count, payload);
        }
    }
}
