/*
 * Label 0 of PlexRequestCoroutine, moved here unchanged: a copy of compose-foundation's
 * CoreTextField cursor-handle launch (Client = PointerInputScope, PlaybackScheduler =
 * TextDragObserver, Controller = TextFieldSelectionManager). Left out: the real library is built;
 * PlexRequestCoroutine keeps label 1, the notification permission ask at start, and label 2, the
 * blocking HTTPS call.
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

    // invoke, label 0:
            case 0:
                PlexRequestCoroutine coroutine =
                        (PlexRequestCoroutine) this.create(completion, scope);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
    // create, label 0:
            case 0:
                PlexRequestCoroutine coroutine = new PlexRequestCoroutine(
                        (Client) this.context,
                        (PlaybackScheduler) this.params,
                        (Controller) this.extra,
                        completion);
                coroutine.url = value;
                return coroutine;
    // invokeSuspend, label 0:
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
}
