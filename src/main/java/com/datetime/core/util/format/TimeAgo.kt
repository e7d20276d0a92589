package com.datetime.core.util.format

/** Age of a moment as short text, for example "just now", "5 minutes ago" or "2 days ago". */
object TimeAgo {
    private const val MINUTE = 60_000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /** epochMillis 0 (an unknown date) gives "-"; a moment in the future counts as "just now". */
    @JvmStatic fun calculateTimePassed(epochMillis: Long): String {
        if (epochMillis <= 0L) return "-"
        val passed = System.currentTimeMillis() - epochMillis
        return when {
            passed < MINUTE -> "just now"
            passed < HOUR -> ago(passed / MINUTE, "minute")
            passed < DAY -> ago(passed / HOUR, "hour")
            passed < 7 * DAY -> ago(passed / DAY, "day")
            passed < 30 * DAY -> ago(passed / (7 * DAY), "week")
            passed < 365 * DAY -> ago(passed / (30 * DAY), "month")
            else -> ago(passed / (365 * DAY), "year")
        }
    }

    private fun ago(count: Long, unit: String) = if (count == 1L) "1 $unit ago" else "$count ${unit}s ago"
}
