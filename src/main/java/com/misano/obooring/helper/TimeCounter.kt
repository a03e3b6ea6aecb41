package com.misano.obooring.helper

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Counts seconds from the count set by setSecondCount; while started, countTime emits the clock
 * once a second.
 */
class TimeCounter {

    data class RClock(val hour: String, val minute: String, val second: String)

    private var seconds = 0
    private val clock = PublishSubject.create<RClock>()
    private var ticker: Disposable? = null

    /**
     * Example: 3725 gives 01:02:05.
     */
    fun getClockBySec(sec: Long): RClock =
        RClock(pad(sec / 3600), pad(sec % 3600 / 60), pad(sec % 60))

    fun setSecondCount(count: Int) {
        seconds = count
    }

    fun countTime(): Observable<RClock> = clock

    /**
     * Restarts the ticking if it was already running.
     */
    fun start() {
        ticker?.dispose()
        ticker = Observable.interval(1, TimeUnit.SECONDS).subscribe {
            seconds++
            clock.onNext(getClockBySec(seconds.toLong()))
        }
    }

    fun stop() {
        ticker?.dispose()
        ticker = null
    }

    private fun pad(value: Long) = String.format(Locale.US, "%02d", value)
}
