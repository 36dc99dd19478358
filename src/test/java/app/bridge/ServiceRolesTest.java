/*
 * Tests CallbackHolder in its service roles: an empty config reader, a JSON body logger, a
 * telemetry sender over a Binder, retry handling for a signal generator's WebView failures, a
 * reCAPTCHA continuation, and a provider credential builder that checks its arguments.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.util.JsonWriter;

import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.c_2;

import com.google.android.gms.common.internal.x_2;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdsSettings;
import recaptchaerrors.RecaptchaConfigException;
import signals.SignalGenerator;
import signals.WebViewResult;
import support.ProviderFactory;
import telemetry.LoggingClient;
import telemetry.LoggingService;

@RunWith(RobolectricTestRunner.class)
public class ServiceRolesTest {
    @Test
    public void configRoleReadsTheEmptyDefault() {
        // With a null target, the config role has no options at all.
        CallbackHolder holder = new CallbackHolder(null, 0);
        c_2 option = new c_2();
        assertTrue(holder.E().isEmpty());
        // E() is empty and cannot be added to; T gives back the default; B, m and S throw for an
        // absent option, while L returns an empty set and v visits nothing.
        assertThrows(UnsupportedOperationException.class, () -> holder.E().add(option));
        assertEquals("d", holder.T(option, "d"));
        assertFalse(holder.f(option));
        assertThrows(IllegalArgumentException.class, () -> holder.B(option));
        assertThrows(IllegalArgumentException.class, () -> holder.m(option, C_2.REQUIRED));
        assertThrows(IllegalArgumentException.class, () -> holder.S(option));
        assertTrue(holder.L(option).isEmpty());
        holder.v(visited -> fail());
    }

    /**
     * writeTo adds a named field rather than a whole document, so it is wrapped in an outer
     * object.
     */
    private static String json(byte[] body) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        new CallbackHolder(body, 0).writeTo(writer);
        writer.endObject().close();
        return out.toString();
    }

    @Test
    public void bodyLogWritesSmallBodiesAndDigestsLargeOnes() throws Exception {
        // A small body is written as text, together with its length.
        assertEquals("{\"params\":{\"body\":\"hi\",\"bodylength\":2}}", json("hi".getBytes()));
        byte[] large = new byte[10000];
        Arrays.fill(large, (byte) 'a');
        // At 10000 bytes the body is replaced by its hex digest, and the length is still written.
        assertEquals("{\"params\":{\"bodydigest\":\"0d0c9c4db6953fee9e03f528cafd7d3e\",\"bodylength\":10000}}", json(large));
    }

    @Test
    public void telemetryIsSentToTheLoggingServiceBinder() {
        List<Integer> received = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(LoggingService.DESCRIPTOR);
                received.addAll(Arrays.asList(code, flags, data.readInt(), data.readInt()));
                return true;
            }
        };
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        new CallbackHolder(new x_2(7), 0).accept(new LoggingClient(service), done);
        // One-way transaction code 1 carries 1 and then the 7 given to x_2, and the task completes
        // successfully.
        assertEquals(Arrays.asList(1, IBinder.FLAG_ONEWAY, 1, 7), received);
        assertTrue(done.getTask().isSuccessful());
    }

    @Test
    public void signalFailuresRetryUpToTheLimitAndSuccessMarksInitialized() {
        SignalGenerator generator = new SignalGenerator();
        CallbackHolder holder = new CallbackHolder(generator, 0);
        // Four failures in a row restart the WebView only three times, so three retries is the
        // limit.
        for (int i = 0; i < 4; i++) {
            holder.zza(new IllegalStateException("no webview"));
        }
        assertEquals(3, generator.webViewStarts);
        List<Map<String, Object>> events = generator.eventReporter.events;
        // Each failure reports sgf with the exception message and the retry count so far, starting
        // at 0.
        assertEquals(Arrays.asList("sgf", "no webview", "0"), Arrays.asList(events.get(0).get("action"), events.get(0).get("sgf_reason"), events.get(0).get("sgi_rn")));
        assertEquals("3", events.get(3).get("sgi_rn"));
        holder.zzb(new WebViewResult());
        assertTrue(generator.initialized.get());
        // Success reports sgs with the count of failures before it.
        assertEquals(Arrays.asList("sgs", "4"), Arrays.asList(events.get(4).get("action"), events.get(4).get("sgi_rn")));
        holder.zza(new IllegalStateException());
        // A failure after success starts no WebView.
        assertEquals(3, generator.webViewStarts);
    }

    @Test
    public void signalsWithTheRetryFlagOff() {
        // The flags map is shared static state, so it is cleared in finally for the other tests.
        AdsSettings.instance.flags.values.put(zzbcl.zzjB, false);
        try {
            SignalGenerator generator = new SignalGenerator();
            CallbackHolder holder = new CallbackHolder(generator, 0);
            holder.zza(new IllegalStateException());
            holder.zzb(new WebViewResult());
            // With the flag off, a failure starts no WebView, success does not mark initialized,
            // and only one event is reported across both calls.
            assertEquals(0, generator.webViewStarts);
            assertFalse(generator.initialized.get());
            assertEquals(1, generator.eventReporter.events.size());
        } finally {
            AdsSettings.instance.flags.values.clear();
        }
    }

    @Test
    public void recaptchaContinuation() {
        RecaptchaAction action = new RecaptchaAction();
        CallbackHolder holder = new CallbackHolder(action);
        Task<String> token = Tasks.forResult("token");
        RecaptchaTasksClient client = executed -> executed == action ? token : null;
        // A successful client task yields the client's task for this action.
        assertSame(token, holder.then(Tasks.forResult(client)));
        // A RecaptchaConfigException becomes a successful task with an empty token.
        assertEquals("", ((Task<?>) holder.then(Tasks.forException(new RecaptchaConfigException("no config")))).getResult());
        IllegalStateException other = new IllegalStateException();
        // Any other exception is passed on in a failed task.
        assertSame(other, ((Task<?>) holder.then(Tasks.forException(other))).getException());
    }

    @Test
    public void providerCredentialChecksItsArguments() {
        FirebaseAuth auth = new FirebaseAuth(new Object());
        ProviderFactory factory = CallbackHolder.buildProviderCredential("google.com", auth);
        assertEquals("google.com", factory.providerId);
        assertSame(auth, factory.auth);
        // An empty provider id, a null auth and an unsupported provider id are each refused.
        assertThrows(IllegalArgumentException.class, () -> CallbackHolder.buildProviderCredential("", auth));
        assertThrows(NullPointerException.class, () -> CallbackHolder.buildProviderCredential("google.com", null));
        assertThrows(IllegalArgumentException.class, () -> CallbackHolder.buildProviderCredential("facebook.com", auth));
    }
}
