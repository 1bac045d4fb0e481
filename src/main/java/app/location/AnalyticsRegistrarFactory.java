/*
 * Firebase component factory that builds the analytics connector from the FirebaseApp, Android
 * Context and event Subscriber it pulls from the component container.
 */
package app.location;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Subscriber;


public final class AnalyticsRegistrarFactory implements ComponentFactory {
    @Override
    public Object create(ComponentContainer container) {
        // Each dependency is looked up by its class in the container and handed straight to
        // AnalyticsConnectorImpl.getInstance.
        return AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp.class), container.get(Context.class), container.get(Subscriber.class));
    }
}
