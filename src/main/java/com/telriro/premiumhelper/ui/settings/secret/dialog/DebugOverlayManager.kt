/*
 * Shows a floating debug overlay on top of whichever activity is currently resumed, but only while
 * the secret-setting check passes. initialize hooks process start. Each time the app comes to the
 * foreground, it re-runs that check and then either registers the activity callbacks and builds
 * the hidden dialog once, or tears both down. The resume and pause callbacks keep a weak reference
 * to the current activity and move the dialog view between decor views. toggleOverlay flips it in
 * and out of the current decor view, and debugDataManager hears the new visibility each time.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.telriro.premiumhelper.util.ActivityLifecycleCallbacksAdapter
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import secret.SecretActivityChecker

class DebugOverlayManager(private val debugDataManager: DebugDataListener) : ActivityLifecycleCallbacksAdapter() {

    private var dialog: DebugModeDialog? = null
    /**
     * Weak, so a destroyed activity is never kept alive. Set on resume and cleared when that same
     * activity pauses.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Process onStart fires on every return to the foreground, so this flag keeps the callbacks
     * from being registered more than once.
     */
    private var observing =  false // Флаг для регистрации callback



    fun initialize(application: Application, phScope: CoroutineScope) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                phScope.launch(Dispatchers.Main) {
                    // The check runs on IO, and execution returns to Main because everything after
                    // it touches views.
                    val secretSettingEnabled = withContext(Dispatchers.IO) {
                        SecretActivityChecker.canOpenSecretActivity(application)
                    }

                    if (secretSettingEnabled) {
                        // Регистрируем callback, если еще не был зарегистрирован
                        if (!observing) {
                            application.registerActivityLifecycleCallbacks(this@DebugOverlayManager)
                            observing = true
                        }

                        // Создаем диалог, если он еще не создан
                        if (dialog == null) {
                            // Built only once, with the application context, so the same dialog
                            // can move across activities.
                            dialog = DebugModeDialog(application.applicationContext).apply {

                                // Задаём новые размеры окна: 2/3 экрана и правый отступ 16dp.
                                val screenWidth = application.applicationContext.resources.displayMetrics.widthPixels
                                val screenHeight = application.applicationContext.resources.displayMetrics.heightPixels
                                val newWidth = (screenWidth * 2) / 3
                                val newHeight = (screenHeight * 2) / 3
                                // On a 1080×1920 screen this gives 720×1280 and a horizontal
                                // offset of 1080 − 720 − dpToPx(16), which places the right edge
                                // 16dp from the screen edge.
                                setWindowBounds(newWidth, newHeight, screenWidth - newWidth - dpToPx(16), dpToPx(16))

                                hide() // По умолчанию диалог скрыт
                            }
                            dialog?.debugDataManager = debugDataManager
                        }
                    } else {
                        // Если Secret Setting выключена, удаляем View, если оно добавлено
                        if (observing) {
                            application.unregisterActivityLifecycleCallbacks(this@DebugOverlayManager)
                            observing = false
                        }

                        // The view is detached from the last stored activity before the reference
                        // is dropped, so no decor view keeps holding it.
                        dialog?.let { debugDialog ->
                            // Удаляем View со старой Activity
                            if (activityRef != null) {
                                val activity = activityRef?.get()
                                val decorView = activity?.window?.decorView
                                if (decorView != null && debugDialog.parent == decorView) {
                                    (decorView as? ViewGroup)?.removeView(debugDialog)
                                }
                            }
                            dialog = null // Очищаем ссылку на диалог
                        }
                        debugDataManager.setOverlayVisible(false)
                    }
                }
            }
        })


    }

    // **Метод для открытия/закрытия диалога**
    fun toggleOverlay() {
        // Does nothing while the dialog is null, for example after the secret setting was turned
        // off.
        dialog?.let { debugDialog ->
            if (debugDialog.isDraggable()) {
                debugDialog.hide()
                if (activityRef != null) {
                    val activity = activityRef?.get()
                    val decorView = activity?.window?.decorView
                    // Removes the view only if it is attached to this activity's decor view.
                    if (decorView != null && debugDialog.parent == decorView) {
                        (decorView as? ViewGroup)?.removeView(debugDialog)
                    }
                }
                debugDataManager.setOverlayVisible(false)

            } else {
                debugDialog.show()
                if (activityRef != null) {
                    val activity = activityRef?.get()
                    val decorView = activity?.window?.decorView
                    // The parent check keeps the view from being added a second time to the same
                    // decor view.
                    if (decorView != null && debugDialog.parent != decorView) {
                        (decorView as? ViewGroup)?.addView(debugDialog)
                        debugDialog.bringToFront()
                    }
                }
                debugDataManager.setOverlayVisible(true)
            }
        }
    }


    /**
     * Detaches the dialog from whatever parent it has, whichever activity paused, so the next
     * resumed activity can attach it.
     */
    override fun onActivityPaused(activity: Activity) { // Удаляем View при паузе активности

        // The reference is cleared only for the matching activity, so a pause for a different
        // activity leaves the stored one alone.
        if (activityRef?.get() == activity) { // Сравниваем активность
            activityRef = null // Очищаем ссылку на активность
        }
        if (dialog?.parent != null) {
            (dialog?.parent as? ViewGroup)?.removeView(dialog)
        }
    }
    override fun onActivityResumed(activity: Activity) {
        // Сохраняем ссылку на текущую активность
        activityRef = WeakReference(activity)

        // Получаем простое имя текущей активити
        val activityName = activity.javaClass.simpleName

        // Передаём имя активити в debugDataManager
        debugDataManager.setCurrentScreen(activityName)

        (dialog?.isDraggable() == true).let { isDraggable  ->
            if (!isDraggable) return // Не показываем диалоговое окно, если оно не "draggable"
        }

        // Добавляем Dialog в текущую Activity, если он еще не добавлен
        if (dialog?.parent == null) {
            // Attaches the dialog when it has no parent, which is the case after the pause
            // callback removed it.
            val decorView = activity.window.decorView as ViewGroup
            decorView.addView(dialog)
            dialog?.bringToFront()
        }
    }
}
