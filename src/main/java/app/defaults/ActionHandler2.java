/*
 * Packs many unrelated callbacks into one object that holds two payloads, first and second, and an
 * int kind. The callback interface the caller invokes picks the method. Within handle, then,
 * execute and create, kind picks the branch, while the other methods ignore it and cast the
 * payloads directly. The branches register token listeners and keep the refresh schedule in step
 * with the listener count, load batches of stored events with their metadata, start a billing
 * flow, record the result of a config fetch, run a realtime connection attempt with retry, delete
 * or report dropped events, end an animator, build components, and launch a review flow. A payload
 * of the wrong type for the method or kind throws ClassCastException at its cast.
 */
package app.defaults;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;

import androidx.fragment.app.SpecialEffectsController;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.billing.BillingViewModel;
import app.billing.LaunchBillingFlowJob;
import app.weather.util.ResultReceiverHandler;
import app.widget.style9.WidgetCallbacks;
import appcheck.AppCheckImpl;
import appcheck.AppCheckToken;
import appcheck.RefreshScheduler;
import appcheck.RefreshTask;
import appcheck.TokenResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import billing.logging.BillingClient;
import billing.logging.BillingFlowParams;
import billing.logging.BillingResult;
import billing.logging.ProductDetails;
import billing.logging.ProductDetailsParams;
import billing.logging.SubscriptionUpdateParams;
import collections.ListUtils;
import common.AppInstance;
import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;
import components.Qualified;
import configerror.ServerException;
import configerror.ThrottledException;
import configfetch.ConfigFetchHandler;
import configfetch.ConfigMetadataClient;
import configfetch.RealtimeHttpClient;
import coroutines.Builders;
import dispatch.CallbackRunnable;
import executors.CallbackExecutor;
import handlers.ResultHandler;
import inject.DeferredHandler;
import inject.DeferredProvider;
import interop.TokenProvider;
import listener.ExecutorTokenListener;
import metrics.DropReason;
import persistence.EventMetadata;
import persistence.EventStore;
import persistence.EventStoreConfig;
import persistence.PersistedEvent;
import persistence.StoreFunction;
import priority.Priority;
import review.ReviewInfo;
import review.ReviewInfoImpl;
import services.ExecutorBackedService;
import support.CancelHandler;
import sync.CriticalSection;
import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import token.TokenObserver;
import transport.EventBuilder;
import transport.TransportContext;
import transport.TransportEvent;
import upload.Uploader;
import versions.LibraryVersion;
import androidx.lifecycle.ViewModelKt;

public final class ActionHandler2 implements OnFailureListener, ComponentFactory, CriticalSection, DeferredHandler, StoreFunction, Continuation, CancelHandler, OnCompleteListener, ProductDetailsResponseListener {
    /**
     * Typed only by use: an ExecutorService in handle, an EventStore in apply, a view model in
     * onProductDetailsResponse, and so on for each method.
     */
    public final Object first;

    public final Object second;

    /**
     * Read only by handle (4), then (7, 8), execute (2) and create (1, 6); each of these sends
     * every other value to its final or default branch.
     */
    public final int kind;

    /**
     * The arguments arrive as first, kind, second, but the fields keep their own order.
     */
    public ActionHandler2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void handle(DeferredProvider appAnalyticsConnectorProvider) {
        int i = this.kind;
        if (i != 4) {
            ExecutorService callbackExecutor = (ExecutorService) this.first;
            TokenObserver encodedPayloadProvider = (TokenObserver) this.second;
            TokenProvider backendRegistry = (TokenProvider) appAnalyticsConnectorProvider.get();
            CallbackExecutor executor = (CallbackExecutor) callbackExecutor;
            ExecutorTokenListener messageDeliverer = new ExecutorTokenListener(executor, encodedPayloadProvider);
            AppCheckImpl appCheck = (AppCheckImpl) backendRegistry;
            appCheck.getClass();
            // The listener is added before the lists are counted, so totalListeners already
            // includes it.
            appCheck.tokenListeners.add(messageDeliverer);
            RefreshScheduler refreshScheduler = appCheck.refreshScheduler;
            int size = appCheck.tokenListeners.size();
            int totalListeners = appCheck.appCheckListeners.size() + size;
            // Only a change from zero listeners to some schedules a refresh. For example, a stored
            // count of 0 with one token listener and no other listeners gives a total of 1, so a
            // refresh is scheduled; going from 2 to 3 listeners takes neither branch.
            if (refreshScheduler.listenerCount == 0 && totalListeners > 0) {
                refreshScheduler.listenerCount = totalListeners;
                if (refreshScheduler.shouldSchedule()) {
                    RefreshTask schedulingConfigurator = refreshScheduler.refreshTask;
                    long refreshTime = refreshScheduler.nextRefreshTimeMillis;
                    refreshScheduler.clock.getClass();
                    // Turns the absolute refresh time into a delay from now, so a refresh due at
                    // now+60000 is scheduled 60000 ms out.
                    schedulingConfigurator.schedule(refreshTime - System.currentTimeMillis());
                }
            } else if (refreshScheduler.listenerCount > 0 && totalListeners == 0) {
                // Dropping from some listeners to none cancels the pending refresh.
                refreshScheduler.refreshTask.cancel();
            }
            // Stored on every call, so the next registration is compared with this count.
            refreshScheduler.listenerCount = totalListeners;
            AppCheckToken cachedToken = appCheck.cachedToken;
            if (cachedToken != null) {
                // For a token received at 1,000,000 with expiresIn 600,000, expiry is 1,600,000;
                // at a current time of 1,200,000 there are 400,000 ms left, so the token is
                // delivered.
                long expiryTime = cachedToken.receivedAtMillis + cachedToken.expiresInMillis;
                appCheck.clock.getClass();
                // Hand the cached token to the new listener if it stays valid for more than five minutes.
                if (expiryTime - System.currentTimeMillis() > 300000L) {
                    // The cached token goes through the listener's own executor, the same one that
                    // carries later tokens.
                    executor.execute(new CallbackRunnable(encodedPayloadProvider, 9, TokenResult.fromToken(appCheck.cachedToken)));
                }
            }
        } else {
            ((DeferredHandler) this.first).handle(appAnalyticsConnectorProvider);
            ((DeferredHandler) this.second).handle(appAnalyticsConnectorProvider);
        }
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        EventStore eventStore = (EventStore) this.first;
        EventStoreConfig config = eventStore.config;
        int batchSize = config.loadBatchSize;
        TransportContext request = (TransportContext) this.second;

        // This first load may already fill the whole batch, and then the loop below breaks at
        // once.
        List pendingEvents = eventStore.loadEvents(db, request, batchSize);

        // Fill the remaining batch with events of the other priorities.
        for (Priority priority : Priority.values()) {
            if (priority != request.priority) {
                // With a batch size of 200 and 150 events already loaded, the next priority may
                // add at most 50; once the batch is full the loop stops.
                int remaining = config.loadBatchSize - pendingEvents.size();
                if (remaining <= 0) {
                    break;
                }
                pendingEvents.addAll(eventStore.loadEvents(db, request.withPriority(priority), remaining));
            }
        }

        HashMap hashMap = new HashMap();
        // Events with ids 3, 7 and 9 give the selection "event_id IN (3,7,9)".
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < pendingEvents.size(); i++) {
            builder.append(((PersistedEvent) pendingEvents.get(i)).id);
            if (i < pendingEvents.size() - 1) {
                builder.append(',');
            }
        }
        builder.append(')');
        Cursor query = db.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Groups the metadata rows by event id, so an event with several rows gets one set
                // holding them all.
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new EventMetadata(query.getString(1), query.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            query.close();
        }

        ListIterator listIterator = pendingEvents.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            // Events with no metadata rows stay in the list unchanged.
            if (!hashMap.containsKey(persistedEvent.id)) {
                continue;
            } else {
                EventBuilder eventBuilder = persistedEvent.event.toBuilder();
                long id = persistedEvent.id;
                for (EventMetadata metadata : (Set<EventMetadata>) hashMap.get(id)) {
                    eventBuilder.addMetadata(metadata.name, metadata.value);
                }
                TransportEvent event = eventBuilder.build();
                // Sets the element through the iterator, so the list keeps its order and the id
                // while the event now carries its metadata.
                listIterator.set(new PersistedEvent(id, persistedEvent.transportContext, event));
            }
        }
        return pendingEvents;
    }

    @Override
    public void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List productDetailsList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        BillingViewModel billingViewModel = (BillingViewModel) this.first;
        if (responseCode == 0) {
            ProductDetails productDetails = (ProductDetails) productDetailsList.get(0);
            // For a product with subscription offers, build() throws: no offer token is set.
            ProductDetailsParams productDetailsParams = ProductDetailsParams.newBuilder().setProductDetails(productDetails).build();
            List paramsList = ListUtils.listOf(productDetailsParams);
            final BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
            billingViewModel.getClass();
            Builders.launch(ViewModelKt.getViewModelScope(billingViewModel), null, new LaunchBillingFlowJob(billingViewModel, (BillingClient) second, flowParams, null), 3);
        } else {
            // Any code other than 0 shows a message and starts no flow.
            billingViewModel.showMessage(2131886539, 2131231039);
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 7:
                ConfigFetchHandler remoteConfigManager = (ConfigFetchHandler) this.first;
                Date date = (Date) this.second;
                remoteConfigManager.getClass();
                if (task.isSuccessful()) {
                    ConfigMetadataClient configMetadataClient = remoteConfigManager.metadataClient;
                    synchronized (configMetadataClient.lock) {
                        // Success stores status -1 together with the given date as the last fetch
                        // time. Each write holds the metadata client's lock, so it cannot
                        // interleave with other writers that take the same lock.
                        configMetadataClient.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    // A failed task with no exception leaves the stored status untouched.
                    if (exception != null) {
                        // Throttling stores status 2 and any other exception stores 1.
                        if (exception instanceof ThrottledException) {
                            ConfigMetadataClient configMetadataClient2 = remoteConfigManager.metadataClient;
                            synchronized (configMetadataClient2.lock) {
                                configMetadataClient2.prefs.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            ConfigMetadataClient configMetadataClient3 = remoteConfigManager.metadataClient;
                            synchronized (configMetadataClient3.lock) {
                                configMetadataClient3.prefs.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // Returns the incoming task, so the next link in the chain sees the original
                // outcome.
                return task;
            case 8:
                ConfigFetchHandler remoteConfigManager2 = (ConfigFetchHandler) this.first;
                HashMap hashMap = (HashMap) ((Map) this.second);
                // Passes zero as the expiry argument along with the map held in second.
                return remoteConfigManager2.fetchIfCacheExpired(task, 0L, hashMap);
            default:
                RealtimeHttpClient realTimeConfigClient = (RealtimeHttpClient) this.first;
                Task task2 = (Task) this.second;
                realTimeConfigClient.getClass();
                HttpURLConnection httpURLConnection = null;
                Integer responseCode = null;
                try {
                    if (!task2.isSuccessful()) {
                        // Turns a failed open into an IOException, so it is logged, responseCode
                        // stays null, and the finally block treats it as retryable.
                        throw new IOException(task2.getException());
                    }
                    synchronized (realTimeConfigClient) {
                        // Stays true only while the response is handled; the finally block sets it
                        // back to false.
                        realTimeConfigClient.inProgress = true;
                    }
                    httpURLConnection = (HttpURLConnection) task2.getResult();
                    responseCode = httpURLConnection.getResponseCode();
                    // Only a 200 response resets the retry budget to 8, clears the backoff, and
                    // starts listening for updates.
                    if (responseCode == 200) {
                        synchronized (realTimeConfigClient) {
                            realTimeConfigClient.retriesRemaining = 8;
                        }
                        realTimeConfigClient.metadataClient.setBackoffMetadata(0, ConfigMetadataClient.NO_BACKOFF_TIME);
                        realTimeConfigClient.startAutoFetch(httpURLConnection).listen();
                    }
                } catch (IOException e) {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                } finally {
                    // Runs on every path: close the connection, then either retry or report the failure.
                    RealtimeHttpClient.closeConnection(httpURLConnection);
                    synchronized (realTimeConfigClient) {
                        realTimeConfigClient.inProgress = false;
                    }
                    // No status at all, as after an exception, counts as retryable, and so does
                    // any status that isRetryableStatusCode accepts.
                    boolean retryable = responseCode == null || RealtimeHttpClient.isRetryableStatusCode(responseCode);
                    if (retryable) {
                        realTimeConfigClient.clock.getClass();
                        realTimeConfigClient.updateBackoffTime(new Date(System.currentTimeMillis()));
                    }
                    // A non-retryable 403 takes its message from the error stream, and any other
                    // non-retryable status other than 200 uses the formatted text. Both propagate
                    // a ServerException instead of retrying; every remaining case calls
                    // retryConnection.
                    if (!retryable && responseCode != 200) {
                        String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        String message = responseCode == 403 ? RealtimeHttpClient.parseErrorStream(httpURLConnection.getErrorStream()) : format;
                        ServerException serverException = new ServerException(responseCode, 0, message);
                        realTimeConfigClient.propagateErrors(serverException);
                    } else {
                        realTimeConfigClient.retryConnection();
                    }
                }
                // Always completes with null; the outcome is reported through propagateErrors or a
                // retry, not through this task.
                return com.google.android.gms.tasks.Tasks.forResult(null);
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 2:
                EventStore eventStorage = (EventStore) ((Uploader) this.first).eventStore;
                eventStorage.getClass();
                Iterable iterable = (Iterable) this.second;
                // An empty id list skips the statement entirely.
                if (iterable.iterator().hasNext()) {
                    eventStorage.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)).execute();
                }
                return null;
            default:
                Uploader transportBackendDiscovery = (Uploader) this.first;
                transportBackendDiscovery.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.second).entrySet()) {
                    EventStore metricsStore = (EventStore) transportBackendDiscovery.metricsStore;
                    metricsStore.recordDroppedEvent(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public void onCancel() {
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "$operation");
        ((Animator) this.first).end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 1:
                return new ExecutorBackedService((AppInstance) componentContainer.get(AppInstance.class), (Executor) componentContainer.getQualified((Qualified) this.first), (Executor) componentContainer.getQualified((Qualified) this.second));
            case 6: {
                Context context = (Context) componentContainer.get(Context.class);
                String version = ((WidgetCallbacks) this.second).extractVersion(context);
                return new LibraryVersion((String) this.first, version);
            }
            default:
                String name = (String) this.first;
                Component componentFactory2 = (Component) this.second;
                try {
                    Trace.beginSection(name);
                    return componentFactory2.factory.create(componentContainer);
                } finally {
                    // Ends the section in finally, so it is closed even when the factory throws.
                    Trace.endSection();
                }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.first;
        String[] strArr = (String[]) this.second;
        Boolean bool = Boolean.FALSE;
        callback.invoke(strArr, bool);
    }

    @Override
    public void onComplete(Task task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task reviewTask = ((ReviewManager) this.first).launchReviewFlow((Activity) this.second, reviewInfo);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reviewTask, "launchReviewFlow(...)");
            ResultHandler resultHandler = new ResultHandler(3);
            reviewTask.addOnSuccessListener(new ResultForwarder(29, resultHandler));
            reviewTask.addOnCompleteListener(new WidgetCallbacks(18));
            reviewTask.addOnFailureListener(new WidgetCallbacks(20));
            reviewTask.addOnCanceledListener(new WidgetCallbacks(21));
            return;
        }
        task.getException();
    }
}
