package androidx.wear.ongoing;

import s1.e_2;

/**
 * Common base type for the values kept in OngoingActivityStatus.n; TimerStatusPart extends it.
 */
abstract class StatusPart implements e_2 {
    public StatusPart() {}
}
