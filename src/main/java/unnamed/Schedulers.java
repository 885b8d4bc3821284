/*
 * Hands pending work entries to a list of schedulers. Inside one database transaction it marks
 * already scheduled work and newly eligible work (bounded by configuration.limit) as scheduled,
 * and it collects all unfinished work. After the transaction ends, ready schedulers receive the
 * eligible plus scheduled entries, and non-ready schedulers receive every unfinished entry.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class Schedulers {
    public static final int DEFAULT_FLAGS = 0;

    static {
        WorkLogger.tag("Schedulers");
    }

    public static void scheduleWork(Configuration configuration, WorkDatabase workDatabase, List<MessageSink> schedulers) {
        // A null or empty scheduler list returns at once without touching the database.
        if (schedulers != null && schedulers.size() != 0) {
            WorkSpecDao workSpecDao = workDatabase.workSpecDao();
            workDatabase.beginTransaction();
            ArrayList<WorkSpecRef> eligibleWork;
            ArrayList<WorkSpecRef> enqueued;
            try {
                ArrayList<WorkSpecRef> scheduledWork = workSpecDao.getScheduledWork();
                markScheduledRuns(workSpecDao, configuration.clock, scheduledWork);
                eligibleWork = workSpecDao.getEligibleWork(configuration.limit);
                markScheduledRuns(workSpecDao, configuration.clock, eligibleWork);
                // The scheduled entries are appended after marking, so they are not marked twice
                // but still reach the ready schedulers.
                eligibleWork.addAll(scheduledWork);
                enqueued = workSpecDao.getAllUnfinishedWork();
                workDatabase.setTransactionSuccessful();
            } finally {
                // endTransaction runs even on failure. Without setTransactionSuccessful the marks
                // are rolled back, and the exception skips the hand-off below.
                workDatabase.endTransaction();
            }
            if (eligibleWork.size() > 0) {
                WorkSpecRef[] eligibleWorkArr = (WorkSpecRef[]) eligibleWork.toArray(new WorkSpecRef[eligibleWork.size()]);
                for (MessageSink scheduler : schedulers) {
                    if (scheduler.isReady()) {
                        scheduler.addEntries(eligibleWorkArr);
                    }
                }
            }
            if (enqueued.size() > 0) {
                WorkSpecRef[] enqueuedWorkArr = (WorkSpecRef[]) enqueued.toArray(new WorkSpecRef[enqueued.size()]);
                for (MessageSink scheduler : schedulers) {
                    if (!scheduler.isReady()) {
                        scheduler.addEntries(enqueuedWorkArr);
                    }
                }
            }
        }
    }

    /**
     * Stamps every entry in the list with one shared timestamp, taken once before the loop.
     */
    public static void markScheduledRuns(WorkSpecDao workSpecDao, Clock clock, ArrayList<WorkSpecRef> workSpecs) {
        if (workSpecs.size() > 0) {
            long now = clock.currentTimeMillis();
            for (WorkSpecRef workSpec : workSpecs) {
                workSpecDao.markScheduled(workSpec.id, now);
            }
        }
    }
}
