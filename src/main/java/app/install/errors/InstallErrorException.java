package app.install.errors;

import M2.d_2;

import com.google.android.gms.common.api.Status;

import app.util3.FormatUtils;

import java.util.Locale;

public final class InstallErrorException extends d_2 {
    public InstallErrorException(int i) {
        // The suffix is added only when both lookup tables hold the code. Otherwise the message
        // ends after "Install Error(code): ".
        super(new Status(i, String.format(Locale.getDefault(), "Install Error(%d): %s", new Object[]{Integer.valueOf(i), (!d4.a_2.a.containsKey(Integer.valueOf(i)) || !d4.a_2.b.containsKey(Integer.valueOf(i))) ? "" : FormatUtils.concatFour((String) d4.a_2.a.get(Integer.valueOf(i)), " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#", (String) d4.a_2.b.get(Integer.valueOf(i)), ")")}), null, null));
        // Code 0 is rejected, but only after super has built the Status.
        if (i == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    public InstallErrorException(Status status) {
        super(status);
    }
}
