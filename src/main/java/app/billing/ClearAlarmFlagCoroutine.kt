package app.billing

/**
 * Sends true and may suspend until the channel accepts it.
 */
suspend fun LocationViewModel.clearAlarmFlag() {
    alarmFlagChannel.value.send(true)
}
