/*
 * Four singleton ResultState values. With no equals override, they are told apart by identity, so
 * compare against these instances.
 */
package app.photos;

public final class ResultKind extends ResultState {
    public static final ResultKind failedState = new ResultKind();
    public static final ResultKind rejectedState;;
    public static final ResultKind idleState;;
    public static final ResultKind loadingState;

   static {
        rejectedState = new ResultKind();
        idleState = new ResultKind();
        loadingState = new ResultKind();
    }
}
