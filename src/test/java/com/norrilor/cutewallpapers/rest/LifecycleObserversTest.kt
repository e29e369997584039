/*
 * Checks the lifecycle helpers addObserver, doOnStop and ResumeOnceObserver on a bare
 * LifecycleRegistry whose owner is an anonymous object. Two rounds of ON_RESUME then ON_STOP are
 * sent. The first callbacks fire every round, while the once-observer fires only in the first.
 */
package com.norrilor.cutewallpapers.rest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.telriro.premiumhelper.util.ResumeOnceObserver
import com.telriro.premiumhelper.util.addObserver
import com.telriro.premiumhelper.util.doOnStop
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleObserversTest {

    @Test
    fun observersReactToTheirEventsAndTheOnceObserverOnlyOnce() {
        // An owner with its own registry, so events can be sent without an activity.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val lifecycle = owner.registry
        val events = mutableListOf<String>()
        lifecycle.addObserver(onStart = { events += "start" }, onResume = { events += "resume" })
        lifecycle.doOnStop { events += "stop" }
        lifecycle.addObserver(ResumeOnceObserver({ events += "once" }, lifecycle))
        // Round one: ON_RESUME from INITIALIZED passes through start and resume, giving "start",
        // "resume", "once", then ON_STOP gives "stop". Round two repeats all but "once".
        repeat(2) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
        assertEquals(listOf("start", "resume", "once", "stop", "start", "resume", "stop"), events)
    }
}
