/*
 * Coroutine body with three jobs selected by label. Label 0 receives a coroutine scope and starts
 * two child tasks in it, one built from the client and playback scheduler, the other from the
 * client and controller. Label 1 asks once for the notification permission when conditions allow.
 * Label 2 sends a blocking HTTPS request with caller headers, turns the reply into a JSONObject,
 * and throws on a non-2xx status. invoke() always goes through create() and then invokeSuspend(),
 * which runs to the end without suspending.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.MainActivity;
import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;
import org.json.JSONTokener;

public final class PlexRequestCoroutine extends ContinuationImpl2 implements SuspendFunction2 {
    /**
     * The four object fields change meaning with label. For label 0, context is the client, params
     * the playback scheduler, extra the controller, and url the scope stored by create(). For
     * label 1, url is the lock-screen params, context the activity, params the permission
     * launcher, and extra the notifications-waiting state. For label 2, url is the address,
     * context the API client, params the header map, and extra the HTTP method.
     */
    public final Object context;
    public final Object extra;
    public final Object params;
    public final byte label;
    public Object url;

    /**
     * Label-0 constructor, in which url stays unset until create() stores the scope there.
     */
    public PlexRequestCoroutine(Client client, PlaybackScheduler playback, Controller controller, ResultSink resumeWith) {
        super(2, resumeWith);
        this.label = 0;
        this.context = client;
        this.params = playback;
        this.extra = controller;
    }

    /**
     * General constructor used for labels 1 and 2, where every field comes from the caller.
     */
    public PlexRequestCoroutine(
            Object url, Object context, Object params, Object extra, ResultSink resumeWith, byte label) {
        super(2, resumeWith);
        this.label = label;
        this.url = url;
        this.context = context;
        this.params = params;
        this.extra = extra;
    }

    /**
     * Only the label-2 branch returns what invokeSuspend produced, the parsed JSONObject or null.
     * The other labels return Unit whatever the body does.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        ResultSink completion = (ResultSink) second;
        switch (this.label) {
            case 0:
                PlexRequestCoroutine coroutine =
                        (PlexRequestCoroutine) this.create(completion, scope);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            case 1:
                PlexRequestCoroutine coroutine2 =
                        (PlexRequestCoroutine) this.create(completion, scope);
                Unit unit2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                PlexRequestCoroutine coroutine3 =
                        (PlexRequestCoroutine) this.create(completion, scope);
                Unit unit3 = Unit.INSTANCE;
                return coroutine3.invokeSuspend(unit3);
        }
    }

    /**
     * Label 0 keeps the value handed in as its scope. Labels 1 and 2 copy every field, url
     * included, and ignore value.
     */
    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        switch (this.label) {
            case 0:
                PlexRequestCoroutine coroutine = new PlexRequestCoroutine(
                        (Client) this.context,
                        (PlaybackScheduler) this.params,
                        (Controller) this.extra,
                        completion);
                coroutine.url = value;
                return coroutine;
            case 1:
                PlexRequestCoroutine plexRequestCoroutine = new PlexRequestCoroutine(
                        (LockScreenParams) this.url,
                        (MainActivity) this.context,
                        (PermissionLauncher) this.params,
                        (MutableState) this.extra,
                        completion,
                        (byte) 1);
                return plexRequestCoroutine;
            default:
                PlexRequestCoroutine plexRequestCoroutine2 = new PlexRequestCoroutine(
                        (String) this.url,
                        (ApiClient) this.context,
                        (Map) this.params,
                        (String) this.extra,
                        completion,
                        (byte) 2);
                return plexRequestCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            JSONObject obj = null;

            switch (this.label) {
                case 0:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // An UNDISPATCHED start runs each child on the current thread up to its
                        // first suspension before launch returns, so the scheduler task starts
                        // before the controller task.
                        CoroutineScope scope = (CoroutineScope) this.url;
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        Client client = (Client) this.context;
                        PlaybackScheduler playback = (PlaybackScheduler) this.params;
                        CoroutineBuilders.launch(
                                scope,
                                null,
                                start,
                                new ClientSchedulerTask(client, playback, null, (byte) 0),
                                1);
                        Controller controller = (Controller) this.extra;
                        CoroutineBuilders.launch(
                                scope,
                                null,
                                start,
                                new ClientControllerTask(client, controller, null, (byte) 14),
                                1);
                        return unit;
                    }
                case 1:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        MutableState notificationsWaiting = (MutableState) this.extra;
                        // The prompt needs all of these: notifications still waiting, the lock
                        // screen not locked, and no dialog open. If any check fails, including
                        // notifications being off in settings, nothing happens on this run.
                        if ((Boolean) notificationsWaiting.getValue()
                                && !((LockScreenParams) this.url).isLocked()
                                && (DialogRequest) DialogState.current.getValue() == null) {
                            Settings2 settings = AppContextHolder.settings;
                            if (settings == null) {
                                Checks.throwUninitializedPropertyAccessException("settings");
                                throw null;
                            }
                            if (settings.notificationsEnabled()) {
                                Settings2 settings2 = AppContextHolder.settings;
                                if (settings2 == null) {
                                    Checks.throwUninitializedPropertyAccessException("settings");
                                    throw null;
                                }
                                // The stored flag limits the request to one. It is written before
                                // the launch, so the app does not ask again whatever the user
                                // answers.
                                if (!settings2.prefs.getBoolean("asked_notif_perm", false)) {
                                    Permissions permissions = Permissions.INSTANCE;
                                    // Any result other than 0 means the permission is not granted,
                                    // since Android's PERMISSION_GRANTED is 0. When it is already
                                    // granted, nothing is stored or launched.
                                    if (ContextChecks.checkSelfPermission(
                                            (MainActivity) this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
                                        Settings2 settings3 = AppContextHolder.settings;
                                        if (settings3 == null) {
                                            Checks.throwUninitializedPropertyAccessException("settings");
                                            throw null;
                                        }
                                        settings3.prefs.edit().putBoolean("asked_notif_perm", true).apply();
                                        ComposeHelpersKt.recordStartTime();
                                        ((PermissionLauncher) this.params).launch(
                                                "android.permission.POST_NOTIFICATIONS");
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                default:
                    {
                        ApiClient client = (ApiClient) this.context;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        String url = (String) this.url;
                        if (StringsKt.startsWith(url, "https://", false)) {
                            RequestBuilder builder = new RequestBuilder((byte) 4);
                            builder.url(url);
                            Map headers = (Map) this.params;
                            String method = (String) this.extra;

                            // Caller headers go on first and Accept is added after them. The
                            // header map must hold only String keys and values, or the casts fail.
                            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                                builder.header((String) entry.getKey(), (String) entry.getValue());
                            }

                            builder.header("Accept", "application/json");
                            boolean isPost = method.equals("POST");
                            String bodyString = "";
                            // POST gets an empty form-encoded body because OkHttp refuses a POST
                            // without one. Every other method is sent with no body.
                            builder.method(method, isPost ? ComposeHelpers.createBody("", ApiClient.FORM_MEDIA_TYPE) : null);

                            Request request = builder.build();
                            MediaType jsonType = ApiClient.JSON_MEDIA_TYPE;
                            // The OkHttpClient comes from the API client's cached holder, and
                            // execute() blocks the current thread until the response headers
                            // arrive.
                            OkHttpClient httpClient = (OkHttpClient) client.cacheHolder.getValue();
                            httpClient.getClass();
                            Session response = new RealCall(httpClient, request).execute();
                            int code = response.code;

                            // Anything that fails in this block, the status exception included,
                            // reaches the catch below, which closes the response before
                            // rethrowing. On success the response is closed after the block.
                            try {
                                ResponseBody body = response.body;
                                String text;
                                if (body != null) {
                                    text = body.string();
                                } else {
                                    text = null;
                                }

                                if (text != null) {
                                    bodyString = text;
                                }

                                // The body is read before the status check. A 404 reply, for
                                // example, is still drained and then reported as an
                                // HttpStatusException whose statusCode is 404 and whose message is
                                // the localized text with the code filled in.
                                if (!(200 <= code && code < 300)) {
                                    Object[] args = {code};
                                    Context appContext = AppContextHolder.appContext;
                                    if (appContext == null) {
                                        Checks.throwUninitializedPropertyAccessException("appContext");
                                        throw null;
                                    }
                                    String message = appContext.getString(R.string.plex_answered_http, Arrays.copyOf(args, 1));
                                    HttpStatusException error = new HttpStatusException(Objects.requireNonNull(message));
                                    error.statusCode = code;
                                    VarHandle.storeStoreFence();
                                    throw error;
                                }

                                // Empty or whitespace-only text becomes null, and a JSON array
                                // such as [1,2] parses but is not a JSONObject. Both end as an
                                // empty JSONObject, as does a 2xx reply with no body. Only a
                                // top-level object such as {"id":1} comes back with content.
                                String trimmed = Texts.trim(bodyString).toString();
                                Object parsed = trimmed;
                                if (trimmed.length() == 0) {
                                    parsed = null;
                                } else {
                                    try {
                                        parsed = new JSONTokener(trimmed).nextValue();
                                    } catch (Exception e) {
                                        // A body that is not JSON ends up as an empty object below
                                    }
                                }

                                if (parsed instanceof JSONObject) {
                                    obj = (JSONObject) parsed;
                                }

                                if (obj == null) {
                                    obj = new JSONObject();
                                }
                            } catch (Throwable e) {
                                // Close the response, then pass the failure on
                                try {
                                    throw e;
                                } finally {
                                    CloseHelper.closeFinally(response, e);
                                }
                            }

                            response.close();
                        } else {
                            // On this path nothing is sent and obj stays null.
                            Object[] args = new Object[0];
                            Context appContext = AppContextHolder.appContext;
                            if (appContext == null) {
                                Checks.throwUninitializedPropertyAccessException("appContext");
                                throw null;
                            }
                            Logger.error(Composables.getString(args, 0, appContext, R.string.error_plex_https));
                        }
                        return obj;
                    }
            }
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged, including checked IOExceptions from execute(),
            // without declaring them.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked generic throw lets a checked exception leave a method that has no throws
     * clause. The return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
