/*
 * A stateless event, used through its single shared INSTANCE.
 */
package app.billing;

public final class NetworkIdle extends ActionEvent {
public static final NetworkIdle INSTANCE = new NetworkIdle();
}
