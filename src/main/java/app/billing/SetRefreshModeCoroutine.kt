/*
 * Sends RefreshMode.INSTANCE through the same modeChannel that setNotificationMode sends to.
 */
package app.billing

import app.events.RefreshMode

suspend fun LocationViewModel.setRefreshMode() {
    modeChannel.value.send(RefreshMode.INSTANCE)
}
