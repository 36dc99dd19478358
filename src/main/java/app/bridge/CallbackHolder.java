/*
 * Adapts one object, stored in target and chosen by the kind code, to many unrelated callback
 * interfaces, so each instance plays a single role and only the methods for that role are meant to
 * be called. The constructors set kind and fill target either from an argument or, for the int
 * constructor, with a fresh collection or a looked-up quirk. Many methods cast target to the type
 * their role needs, so calling a method on an instance built for another role fails with
 * ClassCastException. Roles span config-option lookups delegated to ConfigDefaults, toolbar menu
 * callbacks, web-message and window-layout bridges, logging and signal-generator task callbacks, a
 * reCAPTCHA continuation, dependency-graph wiring and pointer-cursor selection.
 */
package app.bridge;

import graph.GraphFactory;

import toolbarmenu.PanelCallbacks;

import android.app.Activity;
import android.net.Uri;
import android.os.Parcel;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.PointerIcon;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.W_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.p_2;

import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.common.internal.x_2;
import com.google.android.gms.internal.ads.zzbcc;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzdsb;
import com.google.android.gms.internal.ads.zzgcd;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.firebase_auth_api.zzafb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;

import webmessage.MessageListener;
import webmessage.MessagePort;

import webmessagecompat.PortFactory;
import webmessagecompat.ReplyProxy;

import app.async.WindowDelegate;
import app.async.ComponentHost;

import ads.AdsSettings;

import j$.util.Map$_EL;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import adlog.AdLogger;
import adlog.Digests;
import adlog.JsonWritable;

import menu.PanelListener;
import menu.MenuBuilder;

import widget.ConfigProvider;
import widget.ToolbarCallbacks;
import widget.ComponentRegistry;
import widget.MenuClickListener;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

import signals.SignalGenerator;
import signals.WebViewResult;

import views.ContextHolder;

import cameraoptions.ConfigEvent;

import adapters.ComponentAdapter;

import support.Checks;
import support.InstanceFactory;
import support.ProviderFactory;

import inject.Sources;
import inject.ValueSource;

import binding.PairFactory;

import kotlinsupport.NullChecks;

import appmodule.AppModule;

import configs.ConfigDefaults;

import cursor.CursorTable;
import cursor.CursorView;

import mouse.CursorController;

import telemetry.LoggingClient;
import telemetry.LoggingService;

import boundary.BoundaryCasts;

import peers.PeerSupplier;

import quirks.DeviceQuirks;
import quirks.FallbackQuirk;
import quirks.SessionQuirk;

import requires.Require;

import emoji.TextViewHelper;

import callbacks.LayoutCallback;

import windowlayout.ConsumerHandler;
import windowlayout.Subscription;

import layoutinfo.InfoConverter;

import adsruntime.AdsRuntime;

import reporting.EventReporter;

import adformat.FormatType;

import recaptchaerrors.RecaptchaConfigException;

import toolbarclicks.MenuClickForwarder;

public final class CallbackHolder implements ConfigProvider, PanelListener, p_2, WebMessageListenerBoundaryInterface, JsonWritable, zzgcd, u_2, Continuation {
    /**
     * Role-specific object whose required type depends on kind and on the method called, e.g. a
     * byte[] for writeTo, a ClassLoader for the window-layout methods, a CursorController for
     * setCursorType.
     */
    public Object target;
    // Selects which role this shared callback object plays.
    public int kind;
    public static volatile CallbackHolder INSTANCE;

    /**
     * Builds the kind-19 role with target left null until assigned; buildDependencyGraph, for one,
     * rejects a null target with IllegalStateException.
     */
    public CallbackHolder() {
        this.kind = 19;
    }

    /**
     * Chooses target from kind alone: 6 takes the SessionQuirk registered in DeviceQuirks.all, 8
     * wraps a fresh Object in d_2, 13 gets an empty HashMap, 24 leaves target null, and any other
     * kind gets an empty HashSet; kind 3, for example, yields a HashSet that getUnmodifiableSet
     * can expose.
     */
    public CallbackHolder(int kind) {
        this.kind = kind;

        if (kind != 6){
            if (kind != 8){
                if (kind != 13){
                    if (kind != 24){
                        target = new HashSet<>();
                    }
                }
                else {
                    target = new HashMap<>();
                }
            }
            else {
                Object  obj = new Object();
                target = new d_2(obj);
            }

        }
        else  {
            // Casting a null lookup result succeeds, so target is null when no SessionQuirk is
            // registered.
            target = (SessionQuirk) DeviceQuirks.all.get(SessionQuirk.class);
        }
    }

    public CallbackHolder(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    public CallbackHolder(TextView textView) { //kind 12
        this.kind = 12;
        Require.notNull(textView, "textView cannot be null");
        target = new TextViewHelper(textView);
    }

    /**
     * This loader serves loadConsumerClass and registerWindowLayoutListener, so the proxy and the
     * Consumer interface it implements come from the same loader.
     */
    public CallbackHolder(ClassLoader classLoader) {
        this.kind = 15;
        target = classLoader;
    }

    /**
     * Stores the FallbackQuirk's value, or null when the host has no such quirk.
     */
    public CallbackHolder(ComponentHost host) { //kind 5
        this.kind = 5;
        FallbackQuirk quirk = (FallbackQuirk)host.get(FallbackQuirk.class);
        this.target = (quirk == null ? null : quirk.value);
    }

    public CallbackHolder(RecaptchaAction recaptchaAction) { //kind 21
        this.kind = 21;
        this.target = recaptchaAction;
    }

    /**
     * Like the other config-option methods below, this hands the holder itself to a ConfigDefaults
     * helper, which does the actual lookup.
     */
    @Override
    public final Set E() {
        return ConfigDefaults.listOptions(this);
    }

    /**
     * Returns the fixed W_2.c regardless of kind or target.
     */
    @Override
    public final D_2 t() {
        return W_2.c;
    }

    /**
     * Wires a ComponentRegistry from the AppModule in target; each provider is built from registry
     * fields assigned before it: base from the module, combined from module and base, aux from the
     * module, merged from combined, aux and module, and output from merged, so the assignment
     * order must stay as is.
     */
    public final ComponentRegistry buildDependencyGraph() {
        AppModule module = (AppModule)this.target;
        if (module == null) {
            throw new IllegalStateException(String.valueOf(AppModule.class.getCanonicalName()).concat(" must be set"));
        } else {
            ComponentRegistry registry = new ComponentRegistry();
            // The registry is set as its own component.
            registry.component = registry;
            InstanceFactory moduleFactory = (InstanceFactory) (registry.moduleProvider = new InstanceFactory(module));
            ValueSource baseSource = (ValueSource) (registry.baseProvider = Sources.memoize(new GraphFactory(moduleFactory, 17)));
            ValueSource moduleSource = (ValueSource) registry.moduleProvider;
            registry.combinedProvider = Sources.memoize(new PairFactory(27, moduleSource, baseSource));
            ValueSource hostModuleSource = (ValueSource) registry.moduleProvider;
            ValueSource auxSource = (ValueSource) (registry.auxProvider = Sources.memoize(new ComponentHost(hostModuleSource, 18)));
            ValueSource combinedSource = (ValueSource) registry.combinedProvider;
            ValueSource mergeModuleSource = (ValueSource) registry.moduleProvider;
            // mergedProvider reads combinedProvider and auxProvider, so moving this above their
            // assignments would pass null sources.
            ValueSource mergedSource = (ValueSource) (registry.mergedProvider = Sources.memoize(new ProviderFactory(combinedSource, auxSource, mergeModuleSource, 0)));
            registry.outputProvider = Sources.memoize(new ComponentAdapter(mergedSource, 20));
            return registry;
        }

    }

    @Override
    public final Object T(c_2 option, Object defaultValue) {
        return ConfigDefaults.retrieveOptionOrDefault(this, option, defaultValue);
    }

    @Override
    public final Object B(c_2 option) {
        return ConfigDefaults.retrieveOption(this, option);
    }

    @Override
    public final Object m(c_2 option, C_2 priority) {
        return ConfigDefaults.retrieveOptionWithPriority(this, option, priority);
    }

    @Override
    public final C_2 S(c_2 option) {
        return ConfigDefaults.getOptionPriority(this, option);
    }

    @Override
    public final Set L(c_2 option) {
        return ConfigDefaults.getPriorities(this, option);
    }

    @Override
    public final boolean f(c_2 option) {
        return ConfigDefaults.containsOption(this, option);
    }

    @Override
    public final void v(ConfigEvent configEvent) {
        ConfigDefaults.findOptions(this, configEvent);
    }

    /**
     * The default role treats target as an ActionMenuView and forwards to its s0 listener when one
     * is set; kind 2 treats target as a WindowDelegate.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        switch (kind) {
            default:
                PanelListener listener = ((ActionMenuView)target).s0;
                if (listener != null) {
                    listener.onMenuModeChange(menu);
                    return;
                }
                break;
            case 2:
                // When toolbar.p() is true the panel is reported closed; otherwise onMenuOpened
                // fires only if onPreparePanel accepts the menu.
                if (((WindowDelegate) target).decorToolbar.toolbar.p()){
                    ((WindowDelegate) target).windowCallback.onPanelClosed(108, menu);
                }
                else {
                    if (((WindowDelegate) target).windowCallback.onPreparePanel(0, null, menu)) {
                        ((WindowDelegate) target).windowCallback.onMenuOpened(108, menu);
                    }
                    return;
                }
                break;
        }

    }

    /**
     * In the default role clicks pass through the ActionMenuView's x0 listener, which must be a
     * MenuClickForwarder, to its Toolbar; kind 2 never handles a selection.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (kind) {
            default:
                MenuClickListener clickListener = ((ActionMenuView)target).x0;
                boolean handled = false;
                if (clickListener != null) {
                    Toolbar toolbar = (Toolbar)((MenuClickForwarder)clickListener).toolbar;
                    // A true from D0.a() consumes the click before the toolbar's F0 callbacks are
                    // consulted.
                    if (toolbar.D0.a()) {
                        return true;
                    }

                    ToolbarCallbacks listener = toolbar.F0;
                    // handled becomes true only when a listener exists and the window callback
                    // reports the item handled under feature id 0.
                    if (listener != null && ((WindowDelegate) ((PanelCallbacks) listener).delegate).windowCallback.onMenuItemSelected(0, item)) {
                        handled = true;
                    }
                }

                return handled;
            case 2:
                return false;

        }


    }

    /**
     * Serializes target, a byte[], as a params object: bodies under 10000 bytes go in as text,
     * larger ones only as an MD5 digest, and bodylength is always written; 12000 bytes give
     * bodydigest plus bodylength 12000, while 500 bytes give body plus bodylength 500.
     */
    @Override
    public final void writeTo(JsonWriter writer) throws IOException {
        writer.name("params").beginObject();
        int length = ((byte[])target).length;
        String digest;
        // The string is built before the size check, so large bodies are converted in full before
        // hashing.
        String body = Checks.bytesToString((byte[])target);
        if (length < 10000) {
            writer.name("body").value(body);
        } else {
            digest = Digests.hash(body, "MD5");
            // When hashing yields null, neither body nor digest is written and only bodylength
            // remains.
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }

        writer.name("bodylength").value(length);
        writer.endObject();
    }

    /**
     * Loads Consumer through the target ClassLoader rather than this class's loader, so the Class
     * matches the one the proxy and the reflected listener methods use.
     */
    public final Class loadConsumerClass() throws ClassNotFoundException {
        Class consumerClass = ((ClassLoader)target).loadClass("java.util.function.Consumer");
        NullChecks.checkExpressionValue(consumerClass, "loader.loadClass(\"java.util.function.Consumer\")");
        return consumerClass;
    }

    /**
     * Registers callback on obj by reflection: wraps it in a ConsumerHandler, exposes that as a
     * dynamic proxy implementing Consumer, calls addWindowLayoutInfoListener(Activity, Consumer),
     * and returns a Subscription holding the removeWindowLayoutInfoListener method, obj and the
     * same proxy.
     */
    public final Subscription registerWindowLayoutListener(Object obj, LayoutCallback callback, Activity activity, InfoConverter converter) {
        try {
            NullChecks.checkParameter(obj, "obj");
            NullChecks.checkParameter(activity, "activity");
            ConsumerHandler handler = new ConsumerHandler(callback, converter);
            ClassLoader loader = (ClassLoader)target;
            Class[] classes = new Class[1];
            classes[0] = this.loadConsumerClass();
            Object newProxyInstance = Proxy.newProxyInstance(loader, classes, handler);
            NullChecks.checkExpressionValue(newProxyInstance, "newProxyInstance(loader,\u2026onsumerClass()), handler)");
            // getMethod matches parameter types exactly, so obj must declare the method with
            // Activity and the loaded Consumer class; otherwise NoSuchMethodException is thrown
            // and rethrown below.
            obj.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, this.loadConsumerClass()).invoke(obj, activity, newProxyInstance);
            // Looked up only after the add call succeeded, so a failed registration never yields a
            // Subscription.
            Method method = obj.getClass().getMethod("removeWindowLayoutInfoListener", this.loadConsumerClass());
            return new Subscription(method, obj, newProxyInstance);
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw statement only satisfies the compiler;
            // the caught Throwable, checked or not, propagates unchanged, and failures inside the
            // invoked method stay wrapped in InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Feature names advertised to the WebView for this listener.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Converts the boundary handlers into a MessagePort and a ReplyProxy and forwards both to the
     * MessageListener in target.
     */
    @Override
    public final void onPostMessage(WebView view, InvocationHandler webMessageInvocationHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler jsReplyInvocationHandler) {
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) BoundaryCasts.castTo(WebMessageBoundaryInterface.class, webMessageInvocationHandler);
        MessagePort port = PortFactory.toMessage(webMessage);

        // Messages PortFactory cannot convert are dropped before any reply proxy is created or the
        // listener is called.
        if (port == null) {
            return;
        }

        JsReplyProxyBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) BoundaryCasts.castTo(JsReplyProxyBoundaryInterface.class, jsReplyInvocationHandler);
        PeerSupplier supplier = new PeerSupplier(replyBoundary, 1);
        // getOrCreatePeer reuses the peer already attached to this boundary object, creating one
        // through the supplier only on first use.
        ReplyProxy jsReplyProxy = (ReplyProxy) replyBoundary.getOrCreatePeer(supplier);
        ((MessageListener) this.target).onPostMessage(view, port, sourceOrigin, isMainFrame, jsReplyProxy);

    }

    /**
     * Makes a binder call on the logging service: the target, an x_2, is written into a fresh
     * parcel and sent with transaction code 1, and only after zad returns is the task completed
     * with null, so if zad throws the task is left incomplete.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        LoggingClient client = (LoggingClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        zaa service = (LoggingService) client.getService();
        Parcel parcel = service.zaa();
        zac.zac(parcel, (x_2) this.target);
        service.zad(1, parcel);
        taskCompletionSource.setResult(null);
    }

    /**
     * Failure callback for WebView initialization: reports the crash and an sgf event carrying the
     * error message and current attempt count, then may retry.
     */
    @Override
    public final void zza(Throwable th) {
        AdsRuntime.instance.crashReporter.zzw(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        EventReporter.report(((SignalGenerator)this.target).eventReporter, "sgf", new Pair<>("sgf_reason", th.getMessage()), new Pair<>("se", "query_g"), new Pair<>("ad_format", FormatType.BANNER.name()), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(((SignalGenerator)this.target).initAttempts.get())));
        AdLogger.error("Failed to initialize webview for loading SDKCore. ", th);
        zzbcc zzjB = zzbcl.zzjB;
        AdsSettings settings = AdsSettings.instance;
        boolean retryEnabled = ((Boolean) settings.flags.zza(zzjB)).booleanValue();
        SignalGenerator generator = (SignalGenerator)this.target;
        // A retry needs the zzjB flag on and initialized still false; getAndIncrement returns the
        // count before incrementing, and a retry happens while that count is below the zzjC limit,
        // so with a limit of 3 failures at counts 0, 1 and 2 retry and the failure at count 3
        // stops, though the counter still rises to 4.
        if (retryEnabled && !generator.initialized.get()) {
            int attempt = ((SignalGenerator)this.target).initAttempts.getAndIncrement();
            zzbcc zzjC = zzbcl.zzjC;
            if (attempt < ((Integer) settings.flags.zza(zzjC)).intValue()) {
                ((SignalGenerator)this.target).initializeWebView();
            }
        }
    }

    /**
     * Success callback: logs, and only when the zzjB flag is on reports an sgs event with the
     * attempt count and marks the generator initialized; with the flag off initialized stays
     * unchanged, matching zza, which also skips retries then.
     */
    @Override
    public final void zzb(Object obj) {
        WebViewResult result = (WebViewResult) obj;
        AdLogger.debug("Initialized webview successfully for SDKCore.");
        zzbcc zzjB = zzbcl.zzjB;
        if (((Boolean) AdsSettings.instance.flags.zza(zzjB)).booleanValue()) {
            zzdsb reporter = ((SignalGenerator)this.target).eventReporter;
            Pair pair = new Pair<>("se", "query_g");
            Pair pair2 = new Pair<>("ad_format", FormatType.BANNER.name());
            Pair pair3 = new Pair<>("rtype", Integer.toString(6));
            Pair pair4 = new Pair<>("scar", "true");
            SignalGenerator generator = (SignalGenerator)this.target;
            int attempts = generator.initAttempts.get();
            EventReporter.report(reporter, "sgs", pair, pair2, pair3, pair4,new Pair<>("sgi_rn", Integer.toString(attempts)));
            ((SignalGenerator)this.target).initialized.set(true);
        }
    }


    /**
     * Continues a task that yields a RecaptchaTasksClient; on success it runs the RecaptchaAction
     * in target and returns that new task.
     */
    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient)task.getResult()).executeTask((RecaptchaAction)this.target);
        } else {
            Exception exception = task.getException();
            Checks.checkNotNull(exception);
            // Any failure other than RecaptchaConfigException becomes a failed task with the same
            // exception; a config failure is logged at INFO when that level is enabled and
            // replaced by a successful task, so config errors do not fail the chain.
            if (!(exception instanceof RecaptchaConfigException)) {
                return Tasks.forException(exception);
            } else {
                String tag = "RecaptchaHandler";
                if (Log.isLoggable(tag, Log.INFO)) {
                    Log.i(tag, "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                }

                return Tasks.forResult("");
            }
        }
    }


    /**
     * Returns a read-only view of the target set; the lock is held only while wrapping, so later
     * reads through the view are unsynchronized and still see later changes to the set.
     */
    public final Set getUnmodifiableSet() {
        synchronized((Set)this.target) {
            return Collections.unmodifiableSet((Set<?>)target);
        }
    }

    /**
     * Validates both arguments, then rejects facebook.com unless zzafb.zza accepts mAuth.a; any
     * other provider id goes straight into a ProviderFactory.
     */
    public static ProviderFactory buildProviderCredential(String providerId, FirebaseAuth mAuth) {
        Checks.checkNotEmpty(providerId);
        Checks.checkNotNull(mAuth);

        if ("facebook.com".equals(providerId) && !zzafb.zza(mAuth.a)) {
            throw new IllegalArgumentException("Sign in with Facebook is not supported via this method; the Facebook TOS dictate that you must use the Facebook Android SDK for Facebook login.");
        } else {
            return  new ProviderFactory(providerId, mAuth, 0);

        }
    }

    /**
     * Maps a cursor name to a system pointer icon on the CursorView held by the CursorController
     * in target.
     */
    public final void setCursorType(String cursorType){
        CursorController controller = (CursorController)target;
        CursorView view = (CursorView) controller.view;
        Integer basic = 1000;
        // The name table is static and built on the first call, then shared by every holder.
        if (CursorController.cursorNames == null) {
            CursorTable cursors = new CursorTable();
            cursors.put("alias", 1010);
            Integer moveCursor = 1013;
            // Several names share one id: allScroll and move both map to 1013, noDrop reuses
            // forbidden's 1012, and the resize directions collapse onto four ids.
            cursors.put("allScroll", moveCursor);
            cursors.put("basic", basic);
            cursors.put("cell", 1006);
            cursors.put("click", 1002);
            cursors.put("contextMenu", 1001);
            cursors.put("copy", 1011);
            Integer forbidden = 1012;
            cursors.put("forbidden", forbidden);
            cursors.put("grab", 1020);
            cursors.put("grabbing", 1021);
            cursors.put("help", 1003);
            cursors.put("move", moveCursor);
            cursors.put("none", 0);
            cursors.put("noDrop", forbidden);
            cursors.put("precise", 1007);
            cursors.put("text", 1008);
            Integer resizeHorizontal = 1014;
            cursors.put("resizeColumn", resizeHorizontal);
            Integer resizeVertical = 1015;
            cursors.put("resizeDown", resizeVertical);
            Integer resizeUpRightDiagonal = 1016;
            cursors.put("resizeDownLeft", resizeUpRightDiagonal);
            Integer resizeUpLeftDiagonal = 1017;
            cursors.put("resizeDownRight", resizeUpLeftDiagonal);
            cursors.put("resizeLeft", resizeHorizontal);
            cursors.put("resizeLeftRight", resizeHorizontal);
            cursors.put("resizeRight", resizeHorizontal);
            cursors.put("resizeRow", resizeVertical);
            cursors.put("resizeUp", resizeVertical);
            cursors.put("resizeUpDown", resizeVertical);
            cursors.put("resizeUpLeft", resizeUpLeftDiagonal);
            cursors.put("resizeUpRight", resizeUpRightDiagonal);
            cursors.put("resizeUpLeftDownRight", resizeUpLeftDiagonal);
            cursors.put("resizeUpRightDownLeft", resizeUpRightDiagonal);
            cursors.put("verticalText", 1009);
            cursors.put("wait", 1004);
            cursors.put("zoomIn", 1018);
            cursors.put("zoomOut", 1019);
            CursorController.cursorNames = cursors;
        }
        // Unknown names fall back to basic, so "resizeLeft" gives 1014 while an unrecognized "foo"
        // gives 1000.
        int cursorId = (Integer) Map$_EL.getOrDefault(CursorController.cursorNames, cursorType, basic);
        // The icon is resolved with the view's own context and then set on that same view.
        view.setPointerIcon(PointerIcon.getSystemIcon(((ContextHolder) (CursorView) controller.view).getContext(), cursorId));
    }

    // Rethrows checked exceptions from reflection without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the unchecked cast erases to Throwable and lets
        // checked exceptions escape without a throws clause.
        throw (T) thrown;
    }

}
