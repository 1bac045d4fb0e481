package app.location;

import D4.e_2;
import D4.u_2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class AnalyticsRegistrarFactory implements e_2 {
    @Override
    public Object e(u_2 container) {
        // Builds the component by passing the container to the registrar's lambda.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
