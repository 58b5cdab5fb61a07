/*
 * Builds component instances for a container, with the branch chosen by the type given at
 * construction. Type 0 treats provider as a version extractor: it reads a Context from the
 * container, derives a version string from the extractor's kind, and pairs that string with name
 * in a LibraryVersion. Any other type runs the provider Component's own factory inside a trace
 * section labeled with name. All three fields are fixed at construction and read again on each
 * create call.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import component.Component;
import component.ComponentContainer;
import component.InstanceFactory;
import component.RestrictedContainer;

import platform.PlatformInfoExtractor;

public final class ComponentFactory implements InstanceFactory {
  public final String name;
  public final Object provider;
  /**
   * Selects the branch in create: 0 yields a LibraryVersion, and any other value runs a traced
   * Component factory.
   */
  public final int type;

  public ComponentFactory(String name, Object provider, int type) {
    this.type = type;
    this.name = name;
    this.provider = provider;
  }

  @Override
  public final Object create(ComponentContainer container) {
    switch (type) {
      case 0: {
        String name = this.name;
        VersionExtractor extractor = (VersionExtractor) this.provider;
        Context context = (Context) ((RestrictedContainer) container).get(Context.class);
        String version;
        // The kind picks the source of the version: 0 is the app's target SDK level, 1 is whatever
        // FirebaseCommonRegistrar.a returns, 2 is a device form label, and any other value is the
        // installer package passed through FirebaseCommonRegistrar.b.
        switch (((PlatformInfoExtractor) extractor).kind) {
          case 0: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
              version = String.valueOf(applicationInfo.targetSdkVersion);
              break;
            }
            // A null ApplicationInfo yields an empty version rather than null, which the
            // LibraryVersion constructor would reject.
            version = "";
            break;
          }
          case 1:
            version = FirebaseCommonRegistrar.a(context);
            break;
          case 2: {
            int sdkInt = Build.VERSION.SDK_INT;
            // The checks run in a fixed order, so a device that reports several features gets the
            // first match; television wins over watch, for example.
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
              version = "tv";
              break;
            }
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
              version = "watch";
              break;
            }
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
              version = "auto";
              break;
            }
            // The embedded feature is queried only on SDK 26 and above, so older devices fall
            // through to an empty string.
            if (sdkInt >= 26 && context.getPackageManager()
                .hasSystemFeature("android.hardware.type.embedded")) {
              version = "embedded";
              break;
            }
            version = "";
            break;
          }
          default: {
            String installerPackageName = context.getPackageManager()
                .getInstallerPackageName(context.getPackageName());
            // getInstallerPackageName returns null when no installer is recorded, and then the
            // version is empty.
            if (installerPackageName != null) {
              version = FirebaseCommonRegistrar.b(installerPackageName);
              break;
            }
            version = "";
            break;
          }
        }
        return new LibraryVersion(name, version);
      }
      default: {
        String name2 = this.name;
        Component component = (Component) this.provider;
        try {
          // The finally block closes the trace section even when the factory throws, which keeps
          // begin and end calls paired.
          Trace.beginSection(name2);
          return component.factory.create(container);
        } finally {
          Trace.endSection();
        }
      }
    }
  }
}
