/*
 * Tests CallbackHolder's bridge roles, each chosen by what it wraps and an int kind: menu
 * presenter callbacks over a toolbar or an ActionMenuView, web message delivery with one cached
 * reply peer, reflective window layout registration through a Consumer proxy, and mapping cursor
 * names to system pointer icons.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.view.MenuItem;
import android.view.PointerIcon;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.async.WindowDelegate;
import cursor.CursorView;
import layoutinfo.LayoutInfo;
import menu.MenuBuilder;
import mouse.CursorController;
import toolbarclicks.MenuClickForwarder;
import toolbarmenu.PanelCallbacks;
import webmessage.MessageListener;
import webmessagecompat.ReplyProxy;
import windowlayout.Subscription;

@RunWith(RobolectricTestRunner.class)
public class CallbackHolderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MenuBuilder menu = new MenuBuilder();

    /**
     * Records each window callback as its name and feature id, and returns prepares or handles so
     * that tests can steer each branch.
     */
    static final class RecordingWindow implements WindowDelegate.WindowCallback {
        final List<String> calls = new ArrayList<>();
        boolean prepares;
        boolean handles;

        public void onPanelClosed(int featureId, MenuBuilder menu) {
            calls.add("closed " + featureId);
        }

        public boolean onPreparePanel(int featureId, View view, MenuBuilder menu) {
            calls.add("prepare " + featureId);
            return prepares;
        }

        public boolean onMenuOpened(int featureId, MenuBuilder menu) {
            calls.add("opened " + featureId);
            return true;
        }

        public boolean onMenuItemSelected(int featureId, MenuItem item) {
            calls.add("selected " + featureId);
            return handles;
        }
    }

    @Test
    public void menuModeChangeReachesTheWindowOrThePanelListener() {
        RecordingWindow window = new RecordingWindow();
        Toolbar toolbar = new Toolbar(app);
        CallbackHolder forWindow = new CallbackHolder(new WindowDelegate(toolbar, window), 2);
        // With the overflow hidden, the window is asked to prepare panel 0 and opens menu 108 only
        // when that call returns true.
        forWindow.onMenuModeChange(menu);
        window.prepares = true;
        forWindow.onMenuModeChange(menu);
        toolbar.overflowShowing = true;
        // With the overflow showing, the panel is closed instead, without any prepare call.
        forWindow.onMenuModeChange(menu);
        assertEquals(Arrays.asList("prepare 0", "prepare 0", "opened 108", "closed 108"), window.calls);

        ActionMenuView view = new ActionMenuView(app);
        CallbackHolder forView = new CallbackHolder(view, 0);
        // Kind 0 over an ActionMenuView with no s0 does nothing.
        forView.onMenuModeChange(menu);
        view.s0 = forWindow;
        // Once s0 is forWindow the call is forwarded, adding closed 108 because the overflow still
        // shows.
        forView.onMenuModeChange(menu);
        assertEquals(5, window.calls.size());
    }

    @Test
    public void menuItemSelectionGoesThroughTheToolbar() {
        MenuItem item = new RoboMenuItem();
        // A null target under kind 2 reports the item as unhandled.
        assertFalse(new CallbackHolder(null, 2).onMenuItemSelected(menu, item));
        ActionMenuView view = new ActionMenuView(app);
        CallbackHolder holder = new CallbackHolder(view, 0);
        // Each missing link ends in false: first the view has no x0, then the toolbar has no F0.
        assertFalse(holder.onMenuItemSelected(menu, item));
        Toolbar toolbar = new Toolbar(app);
        view.x0 = new MenuClickForwarder(toolbar);
        assertFalse(holder.onMenuItemSelected(menu, item));
        RecordingWindow window = new RecordingWindow();
        toolbar.F0 = new PanelCallbacks(new WindowDelegate(toolbar, window));
        assertFalse(holder.onMenuItemSelected(menu, item));
        window.handles = true;
        // Once the whole chain is in place, the result follows the window's handles flag.
        assertTrue(holder.onMenuItemSelected(menu, item));
        toolbar.D0.consumesClick = true;
        window.handles = false;
        // With D0 consuming the click, the answer is true and the window is not asked, which is
        // why only two selected entries are recorded.
        assertTrue(holder.onMenuItemSelected(menu, item));
        assertEquals(Arrays.asList("selected 0", "selected 0"), window.calls);
    }

    /**
     * Answers every call on the message proxy with data, so the holder sees that string as the
     * message content.
     */
    private static InvocationHandler message(String data) {
        return (proxy, method, args) -> data;
    }

    @Test
    public void webMessageReachesTheListenerWithOneReplyPeer() {
        List<Object> got = new ArrayList<>();
        MessageListener listener = (view, message, origin, mainFrame, reply) -> got.addAll(Arrays.asList(view, message.data, origin, mainFrame, reply));
        CallbackHolder holder = new CallbackHolder(listener, 0);
        // The holder advertises exactly these two features, in this order.
        assertArrayEquals(new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"}, holder.getSupportedFeatures());
        Object[] peer = new Object[1];
        // The WebView's reply boundary creates its peer once.
        InvocationHandler reply = (proxy, method, args) -> {
            if (peer[0] == null) {
                // args[0] is the holder's factory for its ReplyProxy; calling it only on first use
                // keeps a single peer.
                peer[0] = ((Callable<?>) args[0]).call();
            }
            return peer[0];
        };
        WebView view = new WebView(app);
        Uri origin = Uri.parse("https://example.org");
        holder.onPostMessage(view, message("hi"), origin, true, reply);
        // A message with null data produces no listener call, so got holds only two deliveries.
        holder.onPostMessage(view, message(null), origin, false, reply);
        holder.onPostMessage(view, message("again"), origin, false, reply);
        assertEquals(Arrays.asList(view, "hi", origin, true), got.subList(0, 4));
        assertTrue(got.get(4) instanceof ReplyProxy);
        // The third delivery receives the ReplyProxy created for the first.
        assertEquals(Arrays.asList(view, "again", origin, false, got.get(4)), got.subList(5, 10));
    }

    /**
     * Has the method names and signatures that registerWindowLayoutListener looks up; its list
     * removes by equals, which the proxy answers by identity.
     */
    public static final class WindowComponent {
        public final List<Object> consumers = new ArrayList<>();

        public void addWindowLayoutInfoListener(Activity activity, Consumer<?> consumer) {
            consumers.add(consumer);
        }

        public void removeWindowLayoutInfoListener(Consumer<?> consumer) {
            consumers.remove(consumer);
        }
    }

    @Test
    public void windowLayoutValuesReachTheCallbackUntilUnsubscribed() throws Exception {
        WindowComponent component = new WindowComponent();
        List<Object> got = new ArrayList<>();
        LayoutInfo info = new LayoutInfo();
        CallbackHolder holder = new CallbackHolder(getClass().getClassLoader());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The converter lambda records the raw value before returning info, which shows the
        // conversion runs before the callback.
        Subscription subscription = holder.registerWindowLayoutListener(component, got::add, activity, value -> {
            got.add(value);
            return info;
        });
        ((Consumer<Object>) component.consumers.get(0)).accept("features");
        assertEquals(Arrays.asList("features", info), got);
        // dispose invokes the remove method with the same proxy, so the list empties.
        subscription.dispose();
        assertTrue(component.consumers.isEmpty());
        // A null component throws NullPointerException, and a component without the methods throws
        // NoSuchMethodException.
        assertThrows(NullPointerException.class, () -> holder.registerWindowLayoutListener(null, got::add, activity, value -> info));
        assertThrows(NoSuchMethodException.class, () -> holder.registerWindowLayoutListener(new Object(), got::add, activity, value -> info));
    }

    @Test
    public void cursorNameSetsTheSystemPointerIcon() {
        CursorView view = new CursorView(app);
        CallbackHolder holder = new CallbackHolder(new CursorController(view), 0);
        holder.setCursorType("grab");
        assertEquals(PointerIcon.getSystemIcon(app, 1020), view.getPointerIcon());
        // Known names such as grab select a specific system icon type; unrecognized names fall
        // back to type 1000.
        holder.setCursorType("unknown");
        assertEquals(PointerIcon.getSystemIcon(app, 1000), view.getPointerIcon());
    }
}
