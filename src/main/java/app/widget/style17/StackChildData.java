/*
 * Immutable value object holding the display strings for one forecast row: an image id, weekday,
 * high and low temperature, summary text and wind status. The constructor rejects null for all six
 * fields, so equals, hashCode and toString can call methods on every field without null checks.
 * Equality compares all six fields, and hashCode folds the same six fields, so two rows with equal
 * text are equal and hash alike.
 */
package app.widget.style17;

import app.util3.FormatUtils;
import cache.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class StackChildData {
    public final String picId;
    public final String weekday;
    public final String highTemp;
    public final String lowTemp;
    public final String summary;
    public final String windStatus;

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter before any field is assigned. A
     * null argument throws at once, with the parameter name in the message, so no instance ever
     * holds a null field.
     */
    public StackChildData(String picId, String weekday, String highTemp, String lowTemp, String summary, String windStatus) {
        Intrinsics.checkNotNullParameter(picId, "picId");
        Intrinsics.checkNotNullParameter(weekday, "weekday");
        Intrinsics.checkNotNullParameter(highTemp, "highTemp");
        Intrinsics.checkNotNullParameter(lowTemp, "lowTemp");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(windStatus, "windStatus");
        this.picId = picId;
        this.weekday = weekday;
        this.highTemp = highTemp;
        this.lowTemp = lowTemp;
        this.summary = summary;
        this.windStatus = windStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackChildData)) {
            return false;
        }
        StackChildData stackChildData = (StackChildData) obj;
        if (!Intrinsics.areEqual(this.picId, stackChildData.picId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weekday, stackChildData.weekday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highTemp, stackChildData.highTemp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lowTemp, stackChildData.lowTemp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, stackChildData.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.windStatus, stackChildData.windStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from picId's hash times 31. It then folds in weekday, highTemp, lowTemp
        // and summary in that order through IntentHelper.combineHash, passing 31 each time.
        // windStatus's hash is added last without a further multiply. The same six fields are
        // compared in equals, which keeps the hashes of equal objects equal.
        int iCombineHash = IntentHelper.combineHash(this.picId.hashCode() * 31, 31, this.weekday);
        return this.windStatus.hashCode() + IntentHelper.combineHash(IntentHelper.combineHash(IntentHelper.combineHash(iCombineHash, 31, this.highTemp), 31, this.lowTemp), 31, this.summary);
    }

    @Override
    public final String toString() {
        // The prefix written here does not match the class name. Anything that parses this output
        // must look for this prefix, not for StackChildData.
        StringBuilder sb = new StringBuilder("DClsStackViewChildW17(picId=");
        sb.append(this.picId);
        sb.append(", weekday=");
        sb.append(this.weekday);
        sb.append(", highTemp=");
        sb.append(this.highTemp);
        sb.append(", lowTemp=");
        sb.append(this.lowTemp);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", windStatus=");
        return FormatUtils.appendAndToString(sb, this.windStatus, ")");
    }
}
