package spi;

import common.InstallationIdProvider;

/** What a settings request says about the app and the device. */
public class SettingsRequest {
    public String googleAppId;
    public String deviceModel;
    public String osBuildVersion;
    public String osDisplayVersion;
    public InstallationIdProvider installationIdProvider;
    public String buildVersion;
    public String displayVersion;
    public int source;
    public String instanceId;
}
