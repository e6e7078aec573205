package app.viewer.util

import Y7.B_2
import Y7.S_2
import Y7.g0_2
import Z6.A_2
import android.view.WindowInsetsController
import android.view.WindowManager
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment
import container.ViewSlot
import app.assistant.databinding.FilmStripViewerBindingBase
import delegate.ControlsDelegate
import delegate.PagerDelegate
import filmstrip.FilmStripDelegate
import i7.C_2
import i7.W_2
import image.ImageItem
import image.ImagePage
import item.KeyedItem
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import l7.M_2
import l7.U_2
import l7.V_2
import l7.y_2
import load.ImageLoadTarget
import media.MediaItem
import o7.D_2
import o7.x_2
import observer.StateObserver
import overlay.OverlayController
import app.settings.H_2
import source.ImageSources
import state.StateHolder
import state.ViewState
import util.ItemRegistry
import util.ViewUtils

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [target] is the object it works on.
 */
class ViewerCallback(val kind: Int, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Only classDescriptor is kept; the other three arguments are dropped and kind is fixed at 19.
     */
    constructor(
        classDescriptor: i7.f_2,
        typeSource: w7.f_2,
        simpleType: B_2,
        typeAttributes: w7.a_2
    ) : this(19, classDescriptor)

    /**
     * p1 is cast to the type each kind expects, so a mismatched argument throws
     * ClassCastException; any kind without a branch falls to the last one.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val classDescriptor = p1 as i7.d_2

                // Anything other than a declaration returns false before the map lookup.
                if (classDescriptor.j() != i7.c.DECLARATION)
                    return false

                h7.d_2.j.containsKey(K7.e_2.g(classDescriptor.r_4() as i7.f_2))
            }
            1 -> {
                (target as R6.a_2).b()
            }
            2 -> {
                val module = p1 as C_2
                module.o().h(g0_2.INVARIANT, (target as f7.h).u())
            }
            3 -> {
                val item = p1 as KeyedItem
                (target as ItemRegistry).put(item.key(), item)
                Unit
            }
            4 -> {
                val fqName = p1 as H7.c
                target as l7.B_2

                y_2(
                    target, fqName, target.d
                )
            }
            5 -> {
                val isVisible = p1 as Boolean
                target as ViewerFragment
                // Both branches mirror each other: the fullscreen flag and insets type 2 are
                // changed together on the fragment's window.
                if (isVisible) {
                    target.o0().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    val window = target.o0().window
                    // The controller is built from the current window on each call.
                    val keyboardController = A.b_2(window.decorView)
                    val controller = C.r_2(window.insetsController, 5, keyboardController)
                    controller.e = window
                    (controller.c_2 as WindowInsetsController).show(2)
                } else {
                    target.o0().window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    val window = target.o0().window
                    val keyboardController = A.b_2(window.decorView)
                    val controller = C.r_2(window.insetsController, 5, keyboardController)
                    controller.e = window
                    (controller.c_2 as WindowInsetsController).hide(2)
                }
                Unit
            }
            6 -> {
                val m = p1 as Method
                var accepted = false
                // Synthetic methods are never accepted.
                if (!m.isSynthetic) {
                    if ((target as o7.o_2).a.isEnum) {
                        // The compiler-generated values() and valueOf(String) of an enum are left out.
                        val isEnumMethod = when (m.name) {
                            "values" -> m.parameterTypes.isEmpty()
                            "valueOf" -> Arrays.equals(m.parameterTypes, arrayOf<Class<*>>(String::class.java))
                            else -> false
                        }
                        // Other overloads named values or valueOf are still accepted.
                        if (!isEnumMethod) accepted = true
                    } else {
                        accepted = true
                    }
                }
                accepted
            }

            7 -> {
                val visible = p1 as Boolean?
                val fi = ((target as ControlsDelegate).fragment() as ViewerFragment).binding as FilmStripViewerBindingBase?
                val view = fi?.controlsLayout
                // A null visible value is still passed on; nothing happens when the controls
                // layout is absent.
                if (view != null) ViewUtils.setVisible(view, visible)
                Unit
            }
            8 -> {
                val index = (p1 as Number).toInt()
                val fs = target as PagerDelegate

                // The adapter is notified first; the page is refreshed only when it is the current
                // item.
                fs.viewPager()?.adapter?.let { it.a.d(index, 1, null) }

                if (fs.viewPager()?.currentItem == index)
                    fs.refreshCurrentItem(index)
                Unit
            }
            9 -> {
                // A null index reaches !! only when the binding, pager and adapter all exist.
                val index = p1 as Int?
                val fi = ((target as FilmStripDelegate).fragment() as ViewerFragment).binding as FilmStripViewerBindingBase?

                fi?.viewPager?.adapter?.let { it.a.d(index!!, 1, null) }
                Unit
            }
            10 -> {
                H_2.j.containsKey(com.samsung.context.sdk.samsunganalytics.internal.sender.c.j(target as M_2))
            }
            11 -> {
                val propertyName = p1 as H7.c
                // When propertyName.d() is true, only an exact key match counts.
                val states = (target as d4.b_2).c as Map<*, *>

                // Entry for the name itself or its parent, preferring the shortest tail.
                states.filter { element ->
                    propertyName == element.key ||
                            (if (propertyName.d()) null else propertyName.e()) == element.key
                }.ifEmpty { null }?.entries?.minByOrNull {
                    // On a tie, minByOrNull keeps the first entry in map iteration order.
                    l2.a_2.Q(it.key as H7.c, propertyName).b().length
                }?.value
            }
            12 -> {
                val it = p1 as StateObserver
                it.onStateChanged(((target as StateHolder).state as ViewState).value)
                Unit
            }
            13 -> {
                val it = p1 as MediaItem
                // Items match on id alone.
                it.id == (target as MediaItem).id
            }
            14 -> {
                val annotation = p1 as o7.e_2
                val typeAliasAnnotations = target as u7.c
                s7.c.b(typeAliasAnnotations.b, annotation, typeAliasAnnotations.d)
            }

            15 -> {
                val typeParameter = p1 as o7.C_2
                val resolver = target as L5.c
                // A type parameter missing from resolver.e yields null.
                val typeParameterId = (resolver.e as LinkedHashMap<*, *>)[typeParameter] as Int?
                if (typeParameterId != null) {
                    val intId = typeParameterId.toInt()
                    val context = resolver.c_2 as A7.f_2
                    val childContext = A7.f_2(context.c_2 as u7.a_2, resolver, context.e as D6.e_2)
                    val containingDeclaration = resolver.d as i7.l_2
                    val resolvedContext = A_2.l(childContext, containingDeclaration.m())
                    // The index is offset by resolver.b, so b = 2 and id 1 give 3.
                    val index = resolver.b + intId
                    v7.F_2(resolvedContext, typeParameter, index, containingDeclaration)
                } else null
            }

            16 -> {
                val m = p1 as x_2
                var accepted = false
                if ((target as v7.a_2).b.invoke(m) as Boolean) {
                    // Object members (equals, hashCode, toString) declared on interfaces are left out.
                    var isObjectMethod = false
                    // Only methods declared on an interface are checked; others that pass the
                    // filter are always accepted.
                    if ((m.b() as Method).declaringClass.isInterface) {
                        isObjectMethod = when (m.c().b()) {
                            "equals" -> {
                                // equals is dropped only when this parameter's classifier is
                                // java.lang.Object; other overloads stay.
                                val parameterType = (E6.m_2.T0(m.g()) as D_2?)?.a
                                if (parameterType is o7.q_2) {
                                    val classifier = parameterType.b
                                    classifier is o7.o_2 && classifier.c().b() == "java.lang.Object"
                                } else false
                            }
                            "hashCode" -> (m.g() as ArrayList<*>).isEmpty()
                            "toString" -> (m.g() as ArrayList<*>).isEmpty()
                            else -> false
                        }
                    }
                    if (!isObjectMethod) accepted = true
                }
                accepted
            }

            17 -> {
                target as v7.i_2
                // The fourth argument is true only when target.k is non-null.
                v7.n_2(target.l, target, target.j, target.k != null, target.s)
            }
            18 -> {
                val it = p1 as ImageLoadTarget
                val thumbnailView = target as ImagePage
                val item = thumbnailView.item as ImageItem
                it.load(ImageSources.create(item.originalPath, item.info, false, false))
                Unit
            }
            19 -> {
                (target as? i7.f_2)?.let { O7.f_2.f(it) }
                // Always returns null; the call runs only when target is an i7.f_2.
                null
            }
            20 -> {
                val it = p1 as ViewSlot
                val root = (target as OverlayController).binding.root
                it.attachView(root)
                Unit
            }
            21 -> {
                val it1 = p1 as ViewSlot
                val view = it1.currentView()
                (target as D6.b_2).c = view
                // The target's c is overwritten even with null, and the result reports whether a
                // view was present.
                view != null
            }
            22 -> {
                val classId = p1 as z7.a_2
                val target1 = target as M1.a_2
                val type = classId.a
                // With target1.b set, a type for which j returns a value yields null before any
                // pairing.
                if (target1.b) {
                    val flexibleType = if (type != null) com.bumptech.glide.c.i(type) else null
                    if (flexibleType != null && com.bumptech.glide.c.j(flexibleType) != null) return null
                }
                if (type == null) return null

                val simpleType: B_2 = com.bumptech.glide.c.k(type)
                    ?: com.bumptech.glide.c.i(type)?.let {
                        // If k(type) is null here, this path throws on !!.
                        com.bumptech.glide.c.L0(it) ?: com.bumptech.glide.c.k(type)!!
                    }
                    ?: com.bumptech.glide.c.k(type)!!
                val typeConstructor = com.bumptech.glide.c.w1(simpleType) ?: return null

                // Pairs each constructor parameter with the matching type argument.
                val typeParameters = com.bumptech.glide.c.V(typeConstructor)
                val typeArguments = com.bumptech.glide.c.O(type)
                val parameterIterator = typeParameters.iterator()
                val argumentIterator = typeArguments.iterator()
                // The loop stops at the shorter list, so 3 parameters with 2 arguments yield 2
                // entries and the extra parameter is dropped.
                val destination = ArrayList<Any?>(
                    Math.min(E6.o_2.l0(typeParameters), E6.o_2.l0(typeArguments))
                )

                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                    val next = parameterIterator.next()
                    val argument = argumentIterator.next() as S_2
                    val parameter = next as W_2
                    val isStar = com.bumptech.glide.c.C0(argument)
                    val qualifiers = classId.b
                    destination.add(
                        if (isStar) {
                            // A star argument keeps the qualifiers unchanged and carries a null
                            // type.
                            z7.a_2(null, qualifiers, parameter)
                        } else {
                            val argumentType = com.bumptech.glide.c.Z(argument)
                            // Only non-star arguments have their qualifiers passed through q.b
                            // with the argument type.
                            val enhanced = ((target1.d as A7.f_2).c_2 as u7.a_2).q.b(qualifiers, argumentType.m())
                            z7.a_2(argumentType, enhanced, parameter)
                        }
                    )
                }

                destination
            }

            else -> {
                // Any kind not matched above ends here and reads the D0() entry at target.g.
                val descriptor = p1 as i7.d_2
                ((descriptor.D0()[(target as U_2).g] as U_2) as V_2).b()
            }
        }
    }
}
