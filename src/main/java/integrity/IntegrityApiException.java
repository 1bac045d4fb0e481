/*
 * Wraps a nonzero Integrity API error code in a status exception whose message is built from
 * lookup tables, and keeps an optional underlying throwable that getCause reports.
 */
package integrity;

import com.google.android.gms.common.api.Status;

import errors.StatusException;

import integrityerrors.IntegrityErrorTable;

import app.util3.FormatUtils;

import java.util.HashMap;
import java.util.Locale;

public final class IntegrityApiException extends StatusException {
    public final Throwable cause;

    public IntegrityApiException(int errorCode, Throwable cause) {
        // The status message is computed before the zero check below, because the superclass call
        // must come first, so describe also runs for a code that is then rejected.
        super(new Status(errorCode, describe(errorCode), null, null));
        if (errorCode == 0) {
            throw new IllegalArgumentException("ErrorCode should not be 0.");
        }
        this.cause = cause;
    }

    private static String describe(int errorCode) {
        Locale locale = Locale.ROOT;
        HashMap hashMap = IntegrityErrorTable.messages;
        String str = "";
        // Readable text is added only when the code is in both tables; otherwise it stays empty,
        // so code 5 with no entries yields "Integrity API error (5): .".
        if (hashMap.containsKey(Integer.valueOf(errorCode)) && IntegrityErrorTable.urlSuffixes.containsKey(Integer.valueOf(errorCode))) {
            String message = (String) hashMap.get(Integer.valueOf(errorCode));
            str = FormatUtils.concatFour(message,
                    " (https://developer.android.com/google/play/integrity/reference/com/google/android/play/core/integrity/model/IntegrityErrorCode.html#",
                    (String) IntegrityErrorTable.urlSuffixes.get(Integer.valueOf(errorCode)), ")");
        }
        StringBuilder sb2 = new StringBuilder("Integrity API error (");
        sb2.append(errorCode);
        sb2.append("): ");
        sb2.append(str);
        sb2.append(".");
        return sb2.toString();
    }

    @Override
    public final synchronized Throwable getCause() {
        return this.cause;
    }
}
