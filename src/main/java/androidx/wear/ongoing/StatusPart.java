package androidx.wear.ongoing;

import androidx.versionedparcelable.VersionedParcelable;

/**
 * Common base type for the values kept in OngoingActivityStatus.n; TimerStatusPart extends it.
 */
abstract class StatusPart implements VersionedParcelable {
    public StatusPart() {}
}
