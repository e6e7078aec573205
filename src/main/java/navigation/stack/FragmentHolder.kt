package navigation.stack

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.assistant.action.ActionListBuilder
import app.broadcast.ActionListItem
import app.broadcast.BroadcastRegistry
import app.broadcast.DialogCallback
import app.dialog4.AssistantDialogs
import app.fragment.FinishRunnable
import app.media.MediaLoader
import app.ui.ViewUtils
import app.util2.Logger
import com.samsung.android.gallery.assistant.R
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout
import com.samsung.android.gallery.assistant.app.model.DialogType
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment
import com.samsung.android.gallery.assistant.app.ui.edit.recover.RecoverFragment
import com.samsung.android.gallery.assistant.app.ui.edit.resize.ResizeFragment
import com.samsung.android.gallery.assistant.app.ui.edit.result.ResultEditFragment
import com.samsung.android.gallery.assistant.app.ui.edit.rotate.RotateFragment
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment
import com.samsung.android.gallery.assistant.app.ui.edit.sticker.StickerFragment
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.WatermarkFragment
import com.samsung.android.gallery.assistant.app.ui.main.MainFragment
import event.NamedEvent

/**
 * Base of the app's screens (fragments). It inflates the screen's data binding with the inflater
 * it is given, keeps the screen's presenters (the BaseStackPresenter list an ActionListBuilder
 * fills, see createMediaLoader) and drives them through the fragment's life, and owns event-bus
 * receivers of its own (DialogCallback: addDialogItems, addMenuItems, addActionItems...).
 *
 * Order of the hooks:
 * - onCreate: applyArguments, then the receivers of the screen are registered;
 * - onCreateView: the binding is made once and kept for the screen's life, so a screen shown again (back from a
 *   screen pushed over it) gets the same views;
 * - onViewCreated: the first time, the presenters are built (they read the binding) and get onCreated (once per
 *   screen: the edit screens take their one-time init event there); onViewCreatedInit, onViewCreated(Bundle),
 *   onBindViews, setupListeners, observeData; then each presenter gets startListening and onShown, after that
 *   onViewReady and startObservingView (its view-bound setup), and last onResumed (its onViewCreated step; the
 *   viewer starts its postponed enter transition from there, and a postponed screen is not resumed before);
 * - onActivityCreated: onActivityCreatedInit;
 * - onResume: onResumeCleanup; onPause: presenters' onPaused;
 * - onStop: presenters' onHidden;
 * - onDestroyView: presenters' onDetached and stopListening;
 * - onDestroy: the screen's receivers are unregistered.
 */
abstract class FragmentHolder(
    private val inflater: Function3<LayoutInflater, ViewGroup?, Boolean, Any?>
) : Fragment(), DialogCallback, ContextProvider {

    /** The screen's binding, made by the inflater in the first onCreateView and kept; null before. */
    @JvmField
    var binding: ViewDataBinding? = null

    /**
     * The app-bar binding presenters read (the resize screen's layout is its app bar); it is the
     * same object as binding.
     */
    @JvmField
    var appBarBinding: ViewDataBinding? = null

    /** The screen's own event-bus receivers (DialogCallback.c()). */
    private val receivers = ArrayList<ActionListItem>()

    /** The presenter group made by createMediaLoader, and the presenters it holds. */
    private var mediaLoader: MediaLoader? = null
    private val presenters = ArrayList<BaseStackPresenter>()

    // ---- binding and view model ----

    /** The binding as the type the caller expects. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getBinding(): T? = binding as T?

    /** The view model of the screen; the default is stackViewModel. */
    open val stackViewModel: StackViewModel?
        get() = null

    open fun getViewModel(): StackViewModel? = stackViewModel

    /**
     * A view model of type T shared by the screens of the same activity (save-PDF and its preview
     * read the same one), made on first use.
     */
    inline fun <reified T : ViewModel> lazyFastFragmentViewModel(): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity())[T::class.java] }

    // ---- the screen's colour (the R8 names differ per screen) ----

    /** The background colour resource of the screen's root view; 0 keeps the layout's own. */
    open fun getLayoutId(): Int = getResourceId()

    open fun getResourceId(): Int = getTitleResId()

    open fun getTitleResId(): Int = getLayoutIdForDialog()

    open fun getLayoutIdForDialog(): Int = colorRes

    open val colorRes: Int
        get() = backgroundColorRes

    open val backgroundColorRes: Int
        get() = 0

    // ---- presenters ----

    /**
     * The presenter group of the screen (an ActionListBuilder); null when the screen has none.
     * The other names hand on along the chain.
     */
    open fun createMediaLoader(): MediaLoader? = createToolbarHelper()

    open fun createToolbarHelper(): MediaLoader? = createController()

    open fun createController(): MediaLoader? = createPresenter()

    open fun createPresenter(): MediaLoader? = null

    /** The ActionListBuilder of the given screen (the kind follows the screen's class). */
    fun getMediaLoader(provider: ContextProvider): MediaLoader {
        val kind = when (provider) {
            is RecoverFragment -> 0
            is ResizeFragment -> 1
            is ResultEditFragment -> 2
            is RotateFragment -> 3
            is SavePdfFragment -> 4
            is StickerFragment -> 5
            is WatermarkFragment -> 6
            is MainFragment -> 7
            is ViewerFragment -> 8
            else -> throw IllegalArgumentException("no presenters for $provider")
        }
        return ActionListBuilder(provider, kind)
    }

    /** The presenters built with the first view, in the order the builder added them. */
    fun getPresenters(): List<BaseStackPresenter> = presenters

    // ---- hooks for subclasses ----

    /** Reads the fragment's arguments, before the presenters are built. */
    open fun applyArguments(args: Bundle?) {}

    open fun onViewCreatedInit(savedInstanceState: Bundle?) {}

    open fun onViewCreated(savedInstanceState: Bundle?) {}

    open fun onBindViews(savedInstanceState: Bundle?) {}

    open fun setupListeners(savedInstanceState: Bundle?) {}

    open fun observeData() {}

    open fun onActivityCreatedInit(savedInstanceState: Bundle?) {}

    open fun onResumeCleanup() {}

    /** True on the compare screens. */
    open fun isCompareMode(): Boolean = false

    /** Whether handleBack may close the screen. */
    open fun isBackNavigationEnabled(): Boolean = true

    /** The screen's receiver list (DialogCallback.c()). */
    open fun getDialogItems(): ArrayList<*> = receivers

    override fun c(): ArrayList<*> = getDialogItems()

    /** While the screen is going away, results posted to it are ignored. */
    override fun r(): Boolean = isRemoving || isDetached || activity?.isFinishing == true

    // ---- app bar and closing ----

    /** Makes the app bar the activity's action bar and turns on this screen's options menu. */
    fun attachToActivity(appBar: AssistantAppBarLayout?) {
        if (appBar == null) {
            return
        }
        setHasOptionsMenu(true)
        appBar.attachToActivity(requireActivity() as AppCompatActivity)
    }

    fun setActionBar(appBar: AssistantAppBarLayout?) = attachToActivity(appBar)

    fun setAppBarLayout(appBar: AssistantAppBarLayout?) = attachToActivity(appBar)

    /** Same as attachToActivity: the screen's app bar becomes the activity's action bar. */
    fun decorateToolbar(appBar: AssistantAppBarLayout?) = attachToActivity(appBar)

    /** Tells the user that the screen's request failed (the generic error notice). */
    open fun showDefaultError() {
        val context = context ?: return
        AssistantDialogs.showNotifyDialog(DialogType.NOTIFY_DEFAULT, context.getString(R.string.error_unknown), null)
    }

    /** Closes the screen as a back press would (see FinishRunnable). */
    open fun finishFragment() {
        val host = activity ?: return
        host.runOnUiThread(FinishRunnable(0, this))
    }

    fun close() = finishFragment()

    /** A back request of the screen: closes it unless back navigation is off. */
    open fun handleBack() {
        if (isBackNavigationEnabled()) {
            finishFragment()
        }
    }

    /** Dismisses the dialogs shown over this screen. */
    fun dismiss() {
        val managers = listOfNotNull(childFragmentManager, activity?.supportFragmentManager)
        for (manager in managers) {
            for (fragment in manager.fragments) {
                if (fragment is DialogFragment && fragment.isAdded) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    /** Posts an event with the given name (no value) to the current receivers of the bus. */
    fun notifyEvent(name: String) {
        BroadcastRegistry.postEvent(NamedEvent(name), null)
    }

    // ---- fragment life ----

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyArguments(arguments)
        ViewUtils.register(this)
    }

    /** The presenters read the binding from their constructors and onCreated on, so they are built with the view. */
    private fun createPresenters() {
        val loader = createMediaLoader()
        mediaLoader = loader
        presenters.clear()
        if (loader != null) {
            @Suppress("UNCHECKED_CAST")
            val list = loader.getEntries() as ArrayList<Any?>
            loader.fillItems(list, this)
            list.filterIsInstance<BaseStackPresenter>().forEach { presenters.add(it) }
        }
        presenters.forEach { it.onCreated() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val made = binding ?: this.inflater.invoke(inflater, container, false) as ViewDataBinding?
        made?.setLifecycleOwner(viewLifecycleOwner)
        binding = made
        appBarBinding = made
        return made?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mediaLoader == null) {
            createPresenters()
        }
        applyBackground(view)
        onViewCreatedInit(savedInstanceState)
        onViewCreated(savedInstanceState)
        onBindViews(savedInstanceState)
        setupListeners(savedInstanceState)
        observeData()
        presenters.forEach {
            it.startListening()
            it.onShown()
        }
        // The later view-bound setup runs once every presenter is shown (the app bar attached).
        presenters.forEach {
            it.onViewReady()
            it.startObservingView()
        }
        presenters.forEach { it.onResumed() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onActivityCreatedInit(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        onResumeCleanup()
    }

    override fun onPause() {
        presenters.forEach { it.onPaused() }
        super.onPause()
    }

    override fun onStop() {
        presenters.forEach { it.onHidden() }
        super.onStop()
    }

    override fun onDestroyView() {
        presenters.forEach {
            it.onDetached()
            it.stopListening()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        ViewUtils.unregister(this)
        super.onDestroy()
    }

    private fun applyBackground(view: View) {
        val colorRes = getLayoutId()
        if (colorRes == 0) {
            return
        }
        try {
            view.setBackgroundColor(requireContext().getColor(colorRes))
        } catch (e: Resources.NotFoundException) {
            Logger.warn(this, "no background colour $colorRes")
        }
    }
}
