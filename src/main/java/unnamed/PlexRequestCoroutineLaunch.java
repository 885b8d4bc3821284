/*
 * Labels 0 and 1 of PlexRequestCoroutine, moved here unchanged: label 0 starts the client's
 * scheduler and controller tasks, label 1 asks once for the notification permission at start.
 * Left out of the build until the classes they name are brought in; PlexRequestCoroutine keeps
 * label 2, the blocking HTTPS call.
 */
package unnamed;

final class PlexRequestCoroutineLaunch {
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

    // invoke, labels 0 and 1:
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
    // create, labels 0 and 1:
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
    // invokeSuspend, labels 0 and 1:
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
}
