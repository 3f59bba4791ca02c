/*
 * Counts down from a start date to an end date on a background java.util.Timer and publishes, once
 * a second, the percent elapsed, the remaining hours, minutes and seconds, and a finished flag to
 * its CountDownViewModel. start checks the dates, startCountDown turns them into elapsed and total
 * milliseconds, createTimer replaces any running timer, and CountDownTask does the per-tick work.
 * Values are sent with postValue because the timer thread is not the main thread.
 */
package app.countdown

import app.date.nowCalendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class CountDownTimer2 {

    private var timer: Timer? = null

    val viewModel = CountDownViewModel()

    private fun createTimer(): Timer {
        // A cancelled Timer can't schedule again, so the old one is stopped and a fresh one is
        // made, leaving one task feeding the view model.
        cancelTimer()
        timer = Timer()
        return timer!!
    }

    inner class CountDownTask(milliStart: Long, millisUntilFinished: Long) : TimerTask() {

        private val totalMillis: Long = millisUntilFinished
        private var currentMillis: Long = milliStart

        private fun isFinished(): Boolean = currentMillis >= totalMillis

        /**
         * When finished, cancel() only stops later runs; this run still posts the final values,
         * for example progress 100 and finished true.
         */
        override fun run() {
            if (isFinished()) {
                cancel()
            }
            publishProgress()
            publishTime()
            publishFinished()

            // incrementing to the next second
            currentMillis += 1000
        }

        private fun publishProgress() {
            // With 90000 ms in total and 45000 ms elapsed this gives 45000 * 100 / 90000 = 50; if
            // the start is already past the end, it exceeds 100.
            val progress = (currentMillis * 100 / totalMillis).toInt()
            viewModel.progress.postValue(progress)
        }

        private fun publishFinished() {
            viewModel.finished.postValue(isFinished())
        }

        private fun publishTime() {
            val millisUntilFinished = totalMillis - currentMillis

            var seconds = (millisUntilFinished / 1000).toInt() % 60
            var minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
            var hours = (millisUntilFinished / (1000 * 60 * 60)).toInt()

            // The remaining time goes negative when the current time is past the end, so each part
            // is clamped to zero.
            if (hours < 0) hours = 0
            if (minutes < 0) minutes = 0
            if (seconds < 0) seconds = 0

            viewModel.time.postValue(
                CountDownViewModel.CountDownTime(
                    hour = hours,
                    minute = minutes,
                    seconds = seconds
                )
            )
        }
    }


    private fun startCountDown(startDate: Date, endDate: Date) {
        val totalMillis = endDate.time - startDate.time
        val currentMillis = nowCalendar().time.time - startDate.time

        createTimer().scheduleAtFixedRate(
            CountDownTask(currentMillis, totalMillis),
            0, // first task schedule
            1000 // interval time between tasks
        )
    }

    fun start(startDate: Date?, endDate: Date?) {
        // The start must be strictly before the end, so totalMillis is positive and the progress
        // division never divides by zero.
        if ((startDate != null) && (endDate != null) && (startDate.before(endDate))) {
            startCountDown(startDate, endDate)
        } else {
            viewModel.time.postValue(CountDownViewModel.CountDownTime())
            viewModel.finished.postValue(true)
            viewModel.progress.postValue(100)
        }
    }

    fun cancelTimer() {
        timer?.cancel()
    }
}
