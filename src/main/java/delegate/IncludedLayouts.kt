package delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.samsung.android.gallery.assistant.app.utils.AutoClearedValueOwnerObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Fragment value delegates.
 *
 * Made with a fragment, it is an auto-cleared property: the value lives while the fragment's view
 * does (core.IncludedLayouts) and is made again by initializer when read after that, or fails
 * when there is no initializer.
 *
 * Made with an arguments class and the fragment's arguments, it is the lazily read navigation
 * arguments of the fragment (the class's static fromBundle(Bundle)).
 */
class IncludedLayouts<T : Any> : ReadWriteProperty<Any?, T>, Lazy<T> {
    private val holder = core.IncludedLayouts()
    private var initializer: (() -> T)? = null
    private var argsClass: KClass<T>? = null
    private var argumentProducer: (() -> Bundle)? = null

    constructor(fragment: Fragment, initializer: (() -> T)?) {
        this.initializer = initializer
        fragment.lifecycle.addObserver(AutoClearedValueOwnerObserver(fragment, holder))
    }

    /** An auto-cleared property of a screen presenter: it lives with its screen's (host fragment's) view. */
    constructor(presenter: navigation.stack.BaseStackPresenter, initializer: (() -> T)?) :
        this(presenter.host as Fragment, initializer)

    /** argumentProducer gives the fragment's arguments Bundle (an untyped Function0 of the app). */
    constructor(argsClass: KClass<T>, argumentProducer: Function0<*>) {
        this.argsClass = argsClass
        this.argumentProducer = { argumentProducer.invoke() as Bundle }
    }

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            holder.value?.let { return it as T }
            val created: T = argsClass?.let { cls ->
                val bundle = argumentProducer!!.invoke()
                cls.java.getMethod("fromBundle", Bundle::class.java).invoke(null, bundle) as T
            } ?: initializer?.invoke()
                ?: throw IllegalStateException("the value is not available while the view is destroyed")
            holder.value = created
            return created
        }

    override fun isInitialized(): Boolean = holder.value != null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        holder.value = value
    }
}
