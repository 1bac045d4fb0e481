/*
 * Binder stub that answers integrity-token callbacks under the callback interface descriptor,
 * carrying the service client, a tagged logger and the holder that receives the result.
 */
package integrity;

import binder.BinderStub;

import playcore.PlayLogger;

import tasks.ReviewResultHolder;

public final class IntegrityCallbackStub extends BinderStub {
    public final PlayLogger logger;
    public final ReviewResultHolder callback;
    public final IntegrityServiceClient service;

    public IntegrityCallbackStub(IntegrityServiceClient service, ReviewResultHolder callback) {
        super(8);
        this.service = service;
        attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
        this.logger = new PlayLogger("OnRequestIntegrityTokenCallback");
        this.callback = callback;
    }
}
