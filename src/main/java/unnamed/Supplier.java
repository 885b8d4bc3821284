/*
 * An action without arguments as its callers type it (a Function0 returning Unit). Kotlin
 * implementers override invoke, Java ones get (AvailabilityStatusAction, DeferredAction); each runs
 * the other, and get() runs it, as SubmitRequestJob calls its onComplete. It is a jt0 too, so the
 * manage panel's (jt0) casts of its handlers hold. Java, so that the defaults take Function0's invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Supplier extends Function0<Unit>, jt0 {
    default Object get() {
        invoke();
        return Unit.INSTANCE;
    }

    /** get under the name SwitchTask's callers run it by. */
    default Object run() {
        return get();
    }

    @Override
    default Unit invoke() {
        get();
        return Unit.INSTANCE;
    }

    @Override
    default Object a() {
        return get();
    }
}
