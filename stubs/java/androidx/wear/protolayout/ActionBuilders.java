// Stand-in for androidx.wear.protolayout:protolayout (not served here): what a click in a tile does.
package androidx.wear.protolayout;

public final class ActionBuilders {
    private ActionBuilders() {
    }

    /** Something a Clickable does. */
    public interface Action {
    }

    /** Starts an activity of the app. */
    public static final class LaunchAction implements Action {
        private final AndroidActivity androidActivity;

        LaunchAction(AndroidActivity androidActivity) {
            this.androidActivity = androidActivity;
        }

        public AndroidActivity getAndroidActivity() {
            return androidActivity;
        }

        public static final class Builder {
            private AndroidActivity androidActivity;

            public Builder() {
            }

            public Builder setAndroidActivity(AndroidActivity androidActivity) {
                this.androidActivity = androidActivity;
                return this;
            }

            public LaunchAction build() {
                return new LaunchAction(androidActivity);
            }
        }
    }

    /** Asks the tile service for a new tile (the clickable id comes back in the request's state). */
    public static final class LoadAction implements Action {
        LoadAction() {
        }

        public static final class Builder {
            public Builder() {
            }

            /**
             * This stub's builder has no request state to set, unlike protolayout's
             * LoadAction.Builder, which offers setRequestState.
             */
            public LoadAction build() {
                return new LoadAction();
            }
        }
    }

    public static final class AndroidActivity {
        private final String packageName;
        private final String className;

        AndroidActivity(String packageName, String className) {
            this.packageName = packageName;
            this.className = className;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getClassName() {
            return className;
        }

        public static final class Builder {
            private String packageName = "";
            private String className = "";

            public Builder() {
            }

            public Builder setPackageName(String packageName) {
                this.packageName = packageName;
                return this;
            }

            public Builder setClassName(String className) {
                this.className = className;
                return this;
            }

            /**
             * This stub builds only a package and class name, unlike protolayout's
             * AndroidActivity.Builder, which can also add key-to-extra mappings.
             */
            public AndroidActivity build() {
                return new AndroidActivity(packageName, className);
            }
        }
    }
}
