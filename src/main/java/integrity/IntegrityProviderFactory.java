/*
 * Instance provider that returns a fresh SharedHelper, built with 27, on each call.
 */
package integrity;

import app.util.SharedHelper;

import playcore.InstanceProvider;

public final class IntegrityProviderFactory implements InstanceProvider {
    @Override
    public final Object create() {
        return new SharedHelper(27);
    }
}
