/*
 * One View.OnClickListener class serves many unrelated views: the constructor pairs an integer
 * kind with a target object, and onClick casts the target to the type that kind expects and runs
 * that action. Actions include opening screens, toggling password visibility or clearing a text
 * field, moving a pager to a page, flipping watermark repeat options, dismissing a dialog,
 * launching a picker and toggling video playback. A kind paired with a target of the wrong type
 * throws ClassCastException on click. Any kind value without its own case runs the video playback
 * branch.
 */
package app.ui.assistant;

import kotlin.jvm.internal.Intrinsics;

import app.assistant.EditActionFragmentPresenter;
import app.assistant.databinding.AssistantEditBinding;
import app.assistant.support.AnalyticsLogger;
import app.dispatch.Indicator;
import app.dispatch.IndicatorListener;
import app.dispatch.MultiTargetListener;
import feature.Feature;
import app.media3.PickerLauncher;
import app.util2.Logger;
import app.video.PlayerState;
import app.viewer2.PlaybackControlHolder;
import app.watermark.edit.WatermarkSettingsViewModel;

import navigation.stack.BaseStackPresenter;
import navigation.stack.FragmentHolder;

import task.RunnableTask;

import textfield.ClearTextDelegate;
import textfield.IconClickDelegate;
import textfield.PasswordToggleDelegate;

import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

import com.google.android.material.appbar.model.view.ViewPagerAppBarView;
import com.google.android.material.chip.SeslExpandableContainer;
import com.samsung.android.gallery.assistant.app.activity.about.AboutActivity;
import com.samsung.android.gallery.assistant.app.activity.licenses.OpenSourceActivity;
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;
import com.samsung.android.gallery.assistant.app.activity.onboarding.OnBoardingActivity;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerViewV2;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.WatermarkFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkStyleDialog;
import com.samsung.android.gallery.assistant.app.ui.main.MainFragment;
import com.samsung.android.gallery.assistant.app.ui.main.MainViewModel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import app.video.VideoPlayer;

// Shared click listener; kind selects which handler runs for the target object.
public final class ClickHandler implements android.view.View.OnClickListener {

    /**
     * Object the chosen branch acts on; its runtime type must match the cast in that kind's case.
     */
    public final Object target;

    /**
     * Selects the switch branch in onClick and is fixed at construction.
     */
    public final int kind;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final android.view.View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // The about activity itself serves as the Context for the intent that opens the
                // open-source licenses screen.
                Context context = (AboutActivity) target;
                context.startActivity(new Intent(context, OpenSourceActivity.class));
                break;
            }
            case 6: {
                ((IconClickDelegate) target).onIconClick();
                break;
            }
            case 7: {
                PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) target;
                EditText editText = passwordDelegate.editText;
                if (editText != null) {
                    // The cursor position is saved before the transformation method changes,
                    // because swapping it can move the cursor; it is restored below only when
                    // valid, since getSelectionEnd returns -1 with no selection.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText current = passwordDelegate.editText;
                    // Masked text becomes visible and visible text becomes masked, so each click
                    // toggles.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.updateState();
                }
                break;
            }
            case 1: {
                SeslExpandableContainer container = (SeslExpandableContainer) target;
                // XOR with true inverts the flag, then a() runs and a task is posted to run later
                // on the view's thread.
                container.f ^= true;
                container.a();
                container.post(new RunnableTask(container, 1));
                break;
            }
            case 13: {
                Indicator indicator = (Indicator) target;
                IndicatorListener listener = indicator.listener;
                if (listener != null) {
                    ArrayList indicators = indicator.indicators;
                    // The clicked view's position in the indicators list is used as the page
                    // index; a view not in the list gives -1.
                    int indexOf = indicators.indexOf(view);
                    // The listener must be a MultiTargetListener whose target is the app bar view;
                    // otherwise the cast throws.
                    ViewPager2 viewpager = ((ViewPagerAppBarView) ((MultiTargetListener) listener).target).getViewpager();
                    if (viewpager != null) {
                        viewpager.setCurrentItem(indexOf, true);
                    }
                }
                break;
            }
            case 3: {
                AssistantRecyclerView recyclerView = (AssistantRecyclerView) target;
                // Clicks run the recycler's optional empty-view runnable and do nothing when it is
                // unset.
                Runnable clickRunnable = recyclerView.emptyViewClickListener;
                if (clickRunnable != null) {
                    clickRunnable.run();
                }
                break;
            }
            case 4: {
                AssistantRecyclerViewV2 recyclerView = (AssistantRecyclerViewV2) target;
                Runnable clickRunnable = recyclerView.emptyViewClickListener;
                if (clickRunnable != null) {
                    clickRunnable.run();
                }
                break;
            }
            case 5: {
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) target;
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    // Clearing the Editable in place keeps the same text object attached to the
                    // field; the delegate's state is refreshed even when the text was null.
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.updateState();
                }
                break;
            }
            case 8: {
                WatermarkFragment fragment = (WatermarkFragment) target;
                // checkNotNull throws if the view model holds no properties yet, so this click
                // requires loaded data.
                Object propertiesValue = fragment.getViewModel().propertiesData.getValue();
                Intrinsics.checkNotNull(propertiesValue);
                WatermarkProperties properties = (WatermarkProperties) propertiesValue;
                // The logged value reflects the new state: repeat true turns off and logs "0",
                // repeat false turns on and logs "1".
                AnalyticsLogger.INSTANCE.logEventDetail("501", "5015", properties.repeat ? "0" : "1");
                androidx.databinding.ViewDataBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                AssistantEditBinding editBinding = (AssistantEditBinding) binding;
                // The switch is set to the new value before the flag flips; for example, repeat
                // true unchecks the switch and then becomes false.
                boolean checked = !properties.repeat;
                editBinding.optionSwitch.setChecked(checked);
                // The properties object is changed in place and then passed with the current info
                // to update, so the view model publishes the change.
                properties.repeat ^= true;
                WatermarkSettingsViewModel viewModel = fragment.getViewModel();
                Object infoValue = fragment.getViewModel().infoData.getValue();
                Intrinsics.checkNotNull(infoValue);
                viewModel.update((WatermarkInfo) infoValue, properties);
                break;
            }
            case 12: {
                ((AlertDialog) target).dismiss();
                break;
            }
            case 11: {
                // Kind 11 was a date-picker click of the material library, which the app never builds.
                throw null;
            }
            case 9: {
                WatermarkStyleDialog dialog = (WatermarkStyleDialog) target;
                // Inverts repeat directly on the dialog's options object, then redraws the option
                // views to match.
                dialog.getWatermarkOptions().repeat = !dialog.getWatermarkOptions().repeat;
                dialog.updateOptionViews();
                break;
            }
            case 2: {
                OnBoardingActivity activity = (OnBoardingActivity) target;
                // Onboarding is recorded as done (the feature off) before leaving, so MainActivity
                // opens home. finish() only schedules the close, so this activity can still start the
                // next one.
                Feature.SUPPORT_ONBOARDING.setEnabled(false);
                activity.finish();
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            }
            case 10: {
                // The presenter's fragment must be a MainFragment with a MainViewModel; the picker
                // receives that view model's picker option and current item list after the event
                // is logged.
                BaseStackPresenter presenter = (EditActionFragmentPresenter) target;
                AnalyticsLogger.INSTANCE.logEvent("101", "1019");
                PickerLauncher.launch((FragmentHolder) (MainFragment) presenter.getFragment(),
                        ((MainViewModel) ((FragmentHolder) (MainFragment) presenter.getFragment()).getViewModel()).pickerOption,
                        (ArrayList) ((MainViewModel) ((FragmentHolder) (MainFragment) presenter.getFragment()).getViewModel()).itemList.items,
                        null);
                break;
            }
            default: {
                // The playback button acts only when the player is ready; other states log or do
                // nothing.
                PlaybackControlHolder holder = (PlaybackControlHolder) target;
                PlayerState state = VideoPlayer.getInstance().state;
                PlayerState idle = PlayerState.IDLE;
                // If either read of the state is IDLE, the player is not ready yet and the click
                // only logs that it is waiting.
                if (state != idle && VideoPlayer.getInstance().state != idle) {
                    // Playback toggles only in PREPARED or COMPLETED; ERROR and every other state
                    // fall through without toggling.
                    if (VideoPlayer.getInstance().state != PlayerState.PREPARED
                            && VideoPlayer.getInstance().state != PlayerState.COMPLETED) {
                        if (VideoPlayer.getInstance().state == PlayerState.ERROR) {
                            View rootView = holder.rootView;
                            if (rootView != null) {
                                rootView.getContext();
                            }
                        } else {
                            // Unexpected states are logged with the current state for diagnosis.
                            Logger.warn(holder,
                                    "VideoPlayer state is "
                                    + VideoPlayer.getInstance().state);
                        }
                    } else {
                        // isPlaying is read again after the toggle so the button shows the
                        // player's actual state rather than an assumed one.
                        VideoPlayer.getInstance().togglePlayback();
                        holder.updatePlayState(VideoPlayer.getInstance().isPlaying());
                    }
                } else {
                    Logger.debug(holder, "playVideoClick - waiting...");
                }
            }
        }
    }

}
