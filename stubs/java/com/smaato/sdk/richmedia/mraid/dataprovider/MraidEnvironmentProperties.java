package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for Smaato's MRAID environment: the app and the SDK environment an ad runs in. */
public final class MraidEnvironmentProperties {
    public final String packageName;
    public final String environment;

    private MraidEnvironmentProperties(String packageName, String environment) {
        this.packageName = packageName;
        this.environment = environment;
    }

    public static final class Builder {
        private final String packageName;
        private final String environment;

        public Builder(String packageName, String environment) {
            this.packageName = packageName;
            this.environment = environment;
        }

        public MraidEnvironmentProperties build() {
            return new MraidEnvironmentProperties(packageName, environment);
        }
    }
}
