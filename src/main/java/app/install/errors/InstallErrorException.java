/*
 * Wraps a Play install error code in a Play services ApiException whose Status message names the
 * code. The message is looked up in InstallErrorCode.NAMES, and a code of 0 is rejected.
 */
package app.install.errors;

import com.google.android.gms.common.api.ApiException;
import com.google.android.play.core.install.model.InstallErrorCode;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

public final class InstallErrorException extends ApiException {
    public InstallErrorException(int i) {
        // The message reads "Install Error(<code>): <NAME>" followed by a reference to that name's
        // documentation anchor. A code missing from NAMES leaves the name part empty.
        super(new Status(i, String.format(Locale.getDefault(), "Install Error(%d): %s", new Object[]{Integer.valueOf(i), (!InstallErrorCode.NAMES.containsKey(Integer.valueOf(i)) || !InstallErrorCode.NAMES.containsKey(Integer.valueOf(i))) ? "" : (String) InstallErrorCode.NAMES.get(Integer.valueOf(i)) + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#" + (String) InstallErrorCode.NAMES.get(Integer.valueOf(i)) + ")"})));
        // The check runs only after super() has built the Status, because Java requires super()
        // first.
        if (i == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    public InstallErrorException(Status status) {
        super(status);
    }
}
