/*
 * Tests DeviceInfoTask's creation of a named DeviceInfo from a dependency graph, its trace section
 * around a creator, CallbackHolder's graph wiring, and what each CallbackHolder constructor stores
 * as target.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Pair;
import android.widget.TextView;

import androidx.camera.core.impl.d_2;

import io.flutter.plugins.webviewflutter.U_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

import app.async.ComponentHost;
import appmodule.AppModule;
import components.ComponentSpec;
import emoji.TextViewHelper;
import quirks.DeviceQuirks;
import quirks.FallbackQuirk;
import quirks.SessionQuirk;
import widget.ComponentRegistry;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A fresh graph on each call means each read sees the app state as changed so far; extractor
     * selects which device value is read.
     */
    private String value(int extractor) {
        ComponentRegistry registry = new CallbackHolder(new AppModule(app), 0).buildDependencyGraph();
        DeviceInfo info = (DeviceInfo) new DeviceInfoTask("device", new U_2(extractor), 0).create(registry);
        assertEquals("device", info.name);
        return info.value;
    }

    @Test
    public void deviceValuesComeFromTheGraphsContext() {
        app.getApplicationInfo().targetSdkVersion = 34;
        app.getApplicationInfo().minSdkVersion = 21;
        // Extractor 24 reads targetSdkVersion and extractor 25 reads minSdkVersion, both as
        // decimal text.
        assertEquals("34", value(24));
        assertEquals("21", value(25));
        assertEquals("", value(26));
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        // Extractor 26 stays empty until the watch system feature is present.
        assertEquals("watch", value(26));
        assertEquals("", value(0));
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "my store/app");
        // Extractor 0 gives the installer package name, or empty when there is none, with the
        // space and the slash each turned into an underscore: my store/app becomes my_store_app.
        assertEquals("my_store_app", value(0));
    }

    @Test
    public void creatorRunsInATraceSectionClosedEvenOnThrow() {
        List<String> open = new ArrayList<>();
        ComponentSpec spec = new ComponentSpec(registry -> {
            open.addAll(ShadowTrace.getCurrentSections());
            throw new IllegalStateException();
        });
        // Kind 1 opens a trace section named after the task around the creator and closes it even
        // when the creator throws; the registry may be null here.
        assertThrows(IllegalStateException.class, () -> new DeviceInfoTask("create", spec, 1).create(null));
        assertEquals(Arrays.asList("create"), open);
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void dependencyGraphIsWiredInOrderAndMemoized() {
        AppModule module = new AppModule(app);
        ComponentRegistry registry = new CallbackHolder(module, 0).buildDependencyGraph();
        // combinedProvider pairs the module with the application it was built with.
        Pair<?, ?> pair = (Pair<?, ?>) registry.combinedProvider.get();
        assertSame(module, pair.first);
        assertSame(app, pair.second);
        List<?> output = (List<?>) registry.outputProvider.get();
        assertSame(pair, output.get(0));
        assertSame(registry.get(ComponentHost.class), output.get(1));
        // The output list keeps the order pair, ComponentHost, module.
        assertSame(module, output.get(2));
        assertThrows(UnsupportedOperationException.class, () -> output.remove(0));
        // The list is read-only, and a second get returns the same instance, so the provider
        // memoizes its value.
        assertSame(output, registry.outputProvider.get());
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> new CallbackHolder(null, 0).buildDependencyGraph());
        // Building without a module fails with a message naming the missing class.
        assertEquals("appmodule.AppModule must be set", missing.getMessage());
    }

    @Test
    public void constructorsHoldTheirKindsValue() {
        assertNull(new CallbackHolder(6).target);
        SessionQuirk session = new SessionQuirk();
        // DeviceQuirks.all is shared static state, hence the removal in finally.
        DeviceQuirks.all.quirks.add(session);
        try {
            assertSame(session, new CallbackHolder(6).target);
        } finally {
            DeviceQuirks.all.quirks.remove(session);
        }
        DeviceQuirks quirks = new DeviceQuirks();
        ComponentHost host = new ComponentHost(quirks);
        assertNull(new CallbackHolder(host).target);
        quirks.quirks.add(new FallbackQuirk("fallback"));
        // The ComponentHost constructor stores the fallback quirk's value, or null when its quirks
        // hold none.
        assertEquals("fallback", new CallbackHolder(host).target);
        TextView text = new TextView(app);
        assertSame(text, ((TextViewHelper) new CallbackHolder(text).target).textView);
        // The TextView constructor wraps the view in a TextViewHelper and refuses null with this
        // message.
        assertEquals("textView cannot be null", assertThrows(NullPointerException.class, () -> new CallbackHolder((TextView) null)).getMessage());
        assertTrue(new CallbackHolder(8).target instanceof d_2);
        assertTrue(new CallbackHolder(13).target instanceof HashMap);
        assertNull(new CallbackHolder(24).target);
        CallbackHolder holder = new CallbackHolder(1);
        Set<Object> view = holder.getUnmodifiableSet();
        ((Set<Object>) holder.target).add("x");
        // getUnmodifiableSet is a live read-only view: additions to target show through it, and
        // writes through the view throw.
        assertTrue(view.contains("x"));
        assertThrows(UnsupportedOperationException.class, () -> view.add("y"));
    }
}
