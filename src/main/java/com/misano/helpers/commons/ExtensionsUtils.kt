package com.misano.helpers.commons

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misano.obooring.R
import com.misano.obooring.helper.LoadingHelper
import com.misano.obooring.view.server.ServerModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

private const val ANIMATION_DURATION = 500L

/**
 * How far, in pixels, the start*Animation family slides a view in from.
 */
private const val ANIMATION_DISTANCE = 200f

/**
 * The ExtensionsUtils.f(x, ...) call form; each member hands over to the top-level function of the
 * same name.
 */
object ExtensionsUtils {
    fun goTo(activity: Activity, cls: Class<*>, finish: Boolean = false) = com.misano.helpers.commons.goTo(activity, cls, finish)
    fun basicConfig(dialog: Dialog, @LayoutRes layout: Int, cancelable: Boolean) = dialog.basicConfig(layout, cancelable)
    fun showToast(context: Context, msg: String) = context.showToast(msg)
    fun doOnTry(func: () -> Unit) = com.misano.helpers.commons.doOnTry(func)
    fun delay(activity: Activity, millis: Long, func: () -> Unit) = com.misano.helpers.commons.delay(activity, millis, func)
    fun inflate(parent: ViewGroup, @LayoutRes layout: Int): View = parent.inflate(layout)
    fun isAbove(api: Int): Boolean = com.misano.helpers.commons.isAbove(api)
    fun isPersian(language: String): Boolean = language.isPersian()
    fun openInBrowser(context: Context, url: String) = com.misano.helpers.commons.openInBrowser(context, url)
    fun visibleByBoolean(view: View, visible: Boolean) = view.visibleByBoolean(visible)
    fun rcheckPermission(context: Context, permission: String): Boolean = context.rcheckPermission(permission)
    fun startMakeBiggerAnimation(view: View, duration: Long = ANIMATION_DURATION) = view.startMakeBiggerAnimation(duration)
    fun startTopAnimation(view: View, duration: Long = ANIMATION_DURATION) = view.startTopAnimation(duration)
    fun startFadeInAnimation(view: View, duration: Long = ANIMATION_DURATION) = view.startFadeInAnimation(duration)
}

/**
 * Starts cls from the activity; with finish true the activity is closed as well.
 */
fun goTo(activity: Activity, cls: Class<*>, finish: Boolean = false) {
    activity.startActivity(Intent(activity, cls))
    if (finish) activity.finish()
}

fun goTo(fragment: Fragment, cls: Class<*>, finish: Boolean = false) = goTo(fragment.requireActivity(), cls, finish)

/**
 * Replaces the container's content with fragment. END/RIGHT slides it in from the right,
 * START/LEFT from the left, any other gravity fades; withAnimation false switches at once.
 */
fun FragmentManager.changeTo(
    containerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    gravity: Int = Gravity.END,
    withAnimation: Boolean = true
) {
    val transaction = beginTransaction()
    if (withAnimation) {
        when (gravity) {
            Gravity.END, Gravity.RIGHT -> transaction.setCustomAnimations(
                R.anim.slide_right_to_center, R.anim.slide_center_to_left,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
            Gravity.START, Gravity.LEFT -> transaction.setCustomAnimations(
                android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                R.anim.slide_right_to_center, R.anim.slide_center_to_left
            )
            else -> transaction.setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out
            )
        }
    }
    transaction.replace(containerId, fragment)
    if (addToBackStack) transaction.addToBackStack(null)
    transaction.commit()
}

@JvmName("changeToIn")
fun changeTo(
    fragmentManager: FragmentManager,
    containerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    gravity: Int = Gravity.END,
    withAnimation: Boolean = true
) = fragmentManager.changeTo(containerId, fragment, addToBackStack, gravity, withAnimation)

/**
 * No title bar, the given layout as content; must run before the dialog's views are looked up.
 */
fun Dialog.basicConfig(@LayoutRes layout: Int, cancelable: Boolean) {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(layout)
    setCancelable(cancelable)
}

fun Context.showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

@JvmName("showToastIn")
fun showToast(context: Context, msg: String) = context.showToast(msg)

fun Fragment.showToast(msg: String) = requireContext().showToast(msg)

fun showLoading(activity: Activity) = LoadingHelper.showLoading(activity)

/**
 * Runs func and prints, instead of throwing, any exception it raises.
 */
fun doOnTry(func: () -> Unit) {
    try {
        func()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Runs func on the activity's main thread after millis milliseconds.
 */
fun delay(activity: Activity, millis: Long, func: () -> Unit) {
    Handler(activity.mainLooper).postDelayed({ func() }, millis)
}

/**
 * Work on the io scheduler, results on the main thread.
 */
fun <T> Observable<T>.networkSchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Passes each item on interval after the previous one, in order.
 */
fun <T> Observable<T>.delayEach(interval: Long, unit: TimeUnit): Observable<T> =
    concatMap { Observable.just(it).delay(interval, unit) }

/**
 * Keeps the servers whose type equals protocol, ignoring case.
 */
fun List<ServerModel>.filterByProtocol(protocol: String): List<ServerModel> =
    filter { it.serverType.equals(protocol, ignoreCase = true) }

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.getAdp(): T = adapter as T

fun RecyclerView.init() {
    layoutManager = LinearLayoutManager(context)
}

fun ViewGroup.inflate(@LayoutRes layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)

fun isAbove(api: Int): Boolean = Build.VERSION.SDK_INT >= api

/**
 * Language codes are "fa" and "us"; only "fa" is Persian.
 */
fun String.isPersian(): Boolean = this == "fa"

@JvmName("isPersianLanguage")
fun isPersian(language: String): Boolean = language.isPersian()

/**
 * Decimal units: 999 gives "999 B", 1234 gives "1.2 kB", 1500000 gives "1.5 MB".
 */
fun Long.humanReadableByteCountSI(): String {
    if (-1000 < this && this < 1000) return "$this B"
    val prefixes = "kMGTPE"
    var index = 0
    var bytes = this
    while (bytes <= -999_950 || bytes >= 999_950) {
        bytes /= 1000
        index++
    }
    return String.format(Locale.US, "%.1f %cB", bytes / 1000.0, prefixes[index])
}

fun openInBrowser(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(intent, null))
}

/**
 * Registers this object with the default EventBus, or unregisters it when register is false.
 */
fun Any.setEventBus(register: Boolean) {
    if (register) EventBus.getDefault().register(this) else EventBus.getDefault().unregister(this)
}

fun ImageView.setTint(@ColorRes color: Int) = setColorFilter(ContextCompat.getColor(context, color))

/**
 * The new image is set at once and faded in.
 */
fun ImageView.setImageWithAnimation(@DrawableRes image: Int) {
    setImageResource(image)
    startFadeInAnimation()
}

/**
 * The new text is set at once and faded in.
 */
fun TextView.setTextWithAnimation(value: String) {
    text = value
    startFadeInAnimation()
}

/**
 * Animates the image's tint from one colour resource to the other.
 */
fun ImageView.setTintColorWithAnimation(@ColorRes fromColor: Int, @ColorRes toColor: Int) {
    val animator = ValueAnimator.ofArgb(
        ContextCompat.getColor(context, fromColor),
        ContextCompat.getColor(context, toColor)
    )
    animator.duration = ANIMATION_DURATION
    animator.addUpdateListener { setColorFilter(it.animatedValue as Int) }
    animator.start()
}

/**
 * Sets the visibility with a transition on the parent: a slide from gravity's side, or a fade
 * for CENTER.
 */
fun View.changeVisibility(visibility: Int, gravity: Int) {
    (parent as? ViewGroup)?.let {
        TransitionManager.beginDelayedTransition(it, if (gravity == Gravity.CENTER) Fade() else Slide(gravity))
    }
    this.visibility = visibility
}

fun View.visibleByBoolean(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Context.rcheckPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun View.startMakeBiggerAnimation(duration: Long = ANIMATION_DURATION) {
    animate().scaleX(1.2f).scaleY(1.2f).setDuration(duration)
}

fun View.startTopAnimation(duration: Long = ANIMATION_DURATION) = slideIn(0f, -ANIMATION_DISTANCE, duration)

fun View.startBottomAnimation(duration: Long = ANIMATION_DURATION) = slideIn(0f, ANIMATION_DISTANCE, duration)

fun View.startLeftAnimation(duration: Long = ANIMATION_DURATION) = slideIn(-ANIMATION_DISTANCE, 0f, duration)

fun View.startRightAnimation(duration: Long = ANIMATION_DURATION) = slideIn(ANIMATION_DISTANCE, 0f, duration)

fun View.startFadeInAnimation(duration: Long = ANIMATION_DURATION) {
    alpha = 0f
    animate().alpha(1f).setDuration(duration)
}

/**
 * Moves the view from the given offset back to its place while fading it in.
 */
private fun View.slideIn(fromX: Float, fromY: Float, duration: Long) {
    translationX = fromX
    translationY = fromY
    alpha = 0f
    animate().translationX(0f).translationY(0f).alpha(1f).setDuration(duration)
}
