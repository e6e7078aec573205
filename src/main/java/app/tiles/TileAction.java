/*
 * One Consumer class whose action is chosen by the int given at construction. The actions are:
 * cancel a TileJob, uppercase a TextView, empty a PreferenceScreen, release or prepare a
 * MediaFilter, forward a ResponseHolder to a local or remote proxy, or finish an AnimationHolder's
 * animation. Cases 2 and 7 do the same thing.
 */
package app.tiles;

import android.animation.ValueAnimator;
import android.widget.TextView;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.samsung.android.gallery.assistant.app.activity.setting.SettingActivity;
import com.samsung.android.sum.core.filter.MediaFilter;
import com.samsung.android.sum.core.message.ResponseHolder;
import com.samsung.android.sum.core.service.LocalServiceProxy;
import com.samsung.android.sum.core.service.RemoteServiceProxy;

import java.util.function.Consumer;

import animation.AnimationHolder;

public final class TileAction implements Consumer {
    public final int switching_field;

    public TileAction(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.switching_field) {
            // Used with forEach to cancel every pending tile load, passing false to cancel.
            case 0:
                ((TileJob) obj).cancel(false);
                return;
            case 1:
                TextView textView = (TextView) obj;
                int i = SettingActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "v");
                textView.setAllCaps(true);
                return;
            case 2: {
                PreferenceGroup group = (PreferenceScreen) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "pref");
                group.removeAll();
                return;
            }
            case 3:
                ((MediaFilter) obj).release();
                return;
            case 4:
                ((MediaFilter) obj).prepare();
                return;
            case 5:
                LocalServiceProxy.onResponse((ResponseHolder) obj);
                return;
            case 6:
                RemoteServiceProxy.onResponse((ResponseHolder) obj);
                return;
            case 7: {
                PreferenceGroup group = (PreferenceScreen) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "pref");
                group.removeAll();
                return;
            }
            default:
                AnimationHolder animationHolder = (AnimationHolder) obj;
                // Acts only once per pending request, because pending is cleared before the
                // animator restarts.
                if (animationHolder.isReady() && animationHolder.pending) {
                    animationHolder.pending = false;
                    ValueAnimator valueAnimator = animationHolder.animator;
                    if (valueAnimator.isRunning()) {
                        valueAnimator.cancel();
                    }
                    // Restarts from the current animated value, so a running animation continues
                    // smoothly. For example, from 0.4 it runs to 1.0 over 350 ms. The cast needs a
                    // float animator.
                    valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), Float.valueOf(1.0f));
                    valueAnimator.setDuration(350L);
                    valueAnimator.setInterpolator(AnimationHolder.INTERPOLATOR);
                    valueAnimator.start();
                    return;
                }
                return;
        }
    }
}
