/*
 * Sends NotificationMode.INSTANCE through unitChannel, not modeChannel, and may suspend until it
 * is accepted.
 */
package app.billing

import app.events.NotificationMode

suspend fun LocationViewModel.setUnit() {
    unitChannel.value.send(NotificationMode.INSTANCE)
}
