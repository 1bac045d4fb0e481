// Stand-in for androidx.wear.tiles:tiles (not served here): what the watch asks a tile service for.
package androidx.wear.tiles;

import androidx.wear.protolayout.DeviceParametersBuilders.DeviceParameters;
import androidx.wear.protolayout.StateBuilders.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestBuilders {
    private RequestBuilders() {
    }

    public static final class TileRequest {
        private final int tileId;
        private final DeviceParameters deviceConfiguration;
        private final State currentState;

        TileRequest(int tileId, DeviceParameters deviceConfiguration, State currentState) {
            this.tileId = tileId;
            this.deviceConfiguration = deviceConfiguration;
            this.currentState = currentState;
        }

        public int getTileId() {
            return tileId;
        }

        public DeviceParameters getDeviceConfiguration() {
            return deviceConfiguration;
        }

        /** The state, with the id of the clickable that caused this request. */
        public State getCurrentState() {
            return currentState;
        }

        public static final class Builder {
            private int tileId;
            private DeviceParameters deviceConfiguration = new DeviceParameters.Builder().build();
            private State currentState = new State.Builder().build();

            public Builder() {
            }

            public Builder setTileId(int tileId) {
                this.tileId = tileId;
                return this;
            }

            public Builder setDeviceConfiguration(DeviceParameters deviceConfiguration) {
                this.deviceConfiguration = deviceConfiguration;
                return this;
            }

            public Builder setCurrentState(State currentState) {
                this.currentState = currentState;
                return this;
            }

            public TileRequest build() {
                return new TileRequest(tileId, deviceConfiguration, currentState);
            }
        }
    }

    public static final class ResourcesRequest {
        private final int tileId;
        private final String version;
        private final List<String> resourceIds;
        private final DeviceParameters deviceConfiguration;

        ResourcesRequest(int tileId, String version, List<String> resourceIds, DeviceParameters deviceConfiguration) {
            this.tileId = tileId;
            this.version = version;
            this.resourceIds = Collections.unmodifiableList(resourceIds);
            this.deviceConfiguration = deviceConfiguration;
        }

        public int getTileId() {
            return tileId;
        }

        /** The resources version of the tile these resources are for. */
        public String getVersion() {
            return version;
        }

        /** Ids asked for; empty means all. */
        public List<String> getResourceIds() {
            return resourceIds;
        }

        public DeviceParameters getDeviceConfiguration() {
            return deviceConfiguration;
        }

        public static final class Builder {
            private int tileId;
            private String version = "";
            private final List<String> resourceIds = new ArrayList<>();
            private DeviceParameters deviceConfiguration = new DeviceParameters.Builder().build();

            public Builder() {
            }

            public Builder setTileId(int tileId) {
                this.tileId = tileId;
                return this;
            }

            public Builder setVersion(String version) {
                this.version = version;
                return this;
            }

            public Builder addResourceId(String resourceId) {
                resourceIds.add(resourceId);
                return this;
            }

            public Builder setDeviceConfiguration(DeviceParameters deviceConfiguration) {
                this.deviceConfiguration = deviceConfiguration;
                return this;
            }

            public ResourcesRequest build() {
                return new ResourcesRequest(tileId, version, new ArrayList<>(resourceIds), deviceConfiguration);
            }
        }
    }
}
