package app.billing

import mode.NotificationMode

/**
 * Sends NotificationMode on unitChannel and may suspend until it is accepted.
 */
suspend fun LocationViewModel.setUnit() {
    unitChannel.value.send(NotificationMode)
}
