/*
 * Sends NotificationMode.INSTANCE through modeChannel, and may suspend until the channel accepts
 * it.
 */
package app.billing

import app.events.NotificationMode

suspend fun LocationViewModel.setNotificationMode() {
    modeChannel.value.send(NotificationMode.INSTANCE)
}
