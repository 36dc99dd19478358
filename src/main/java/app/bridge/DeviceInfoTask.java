/*
 * Creates registry components in one of two ways chosen by kind. Kind 0 reads a selector from the
 * payload, computes a string about the app or device from the registry's Context, and returns it
 * as a DeviceInfo under name; any other kind runs the payload ComponentSpec's creator inside an
 * android.os.Trace section labelled with name.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import io.flutter.plugins.webviewflutter.U_2;

import widget.ComponentRegistry;

import components.ComponentSpec;
import components.InstanceCreator;

public final class DeviceInfoTask implements InstanceCreator {
    public final String name;
    public final Object payload;
    public final int kind;

    public DeviceInfoTask(String name, Object payload, int kind) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(ComponentRegistry container) {
        // kind and payload must agree: kind 0 expects a payload castable to TargetSdk and U_2,
        // other kinds a ComponentSpec.
        switch(kind) {
            case 0:
                TargetSdk source = (TargetSdk)payload;
                Context context = (Context)container.get(Context.class);
                int valueId = ((U_2)source).a;

                // Stays empty when the information is unavailable, such as a null ApplicationInfo,
                // no matching feature or no installer.
                String value = "";
                switch(valueId) {
                    case 24:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if(applicationInfo != null){
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 25:
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, hence the version
                        // check.
                        if (appInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            value = String.valueOf(appInfo.minSdkVersion);
                        }
                        break;
                    case 26:
                        // Form factors are checked in order and the first match wins; a device
                        // with none of them keeps the empty value, and embedded is checked only on
                        // API 26 and later.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    // Any other selector reports the installer package name passed through
                    // FirebaseCommonRegistrar.a.
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                }
                return new DeviceInfo(name, value);

            default:
                ComponentSpec spec = (ComponentSpec)payload;

                Object result;
                try {
                    // endSection runs in finally so it pairs with beginSection even when the
                    // creator throws; Trace requires name to be at most 127 characters.
                    Trace.beginSection(name);
                    result = spec.creator.create(container);
                } finally {
                    Trace.endSection();
                }

                return result;

        }
    }

}
