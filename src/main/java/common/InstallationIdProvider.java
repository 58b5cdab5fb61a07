package common;

/** Gives the id of this installation of the app. */
public interface InstallationIdProvider {
    String getInstallationId();
}
