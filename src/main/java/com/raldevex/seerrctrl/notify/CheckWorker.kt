/*
 * Polls the request server for changes and turns them into local notifications: status changes on
 * the user's own requests, new pending requests from other users (with Approve and Decline
 * buttons), new open issues, and updates on the user's own issues. check() exits early when the
 * app is unconfigured or notifications are off, fetches the current user, then runs each enabled
 * category check. Each check compares the rows it fetches with a snapshot kept in the
 * "notify_state" preferences and notifies only on differences. The first run after a reset only
 * records snapshots and then sets "primed". A push type in the input data limits which categories
 * run once primed, and the shared companion mutex serialises all runs.
 */
package com.raldevex.seerrctrl.notify

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.security.SecureRandom
import unnamed.AppContextHolder
import unnamed.HttpException
import unnamed.IdSets
import unnamed.IssueTypes
import unnamed.JsonUtils
import unnamed.MediaDetailsCache
import unnamed.MediaStatus
import unnamed.NotificationPayload
import unnamed.Notifier
import unnamed.Permissions
import unnamed.RequestStatus

class CheckWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    /**
     * Holds "who", "primed" and the per-category snapshots: "issues", "myissues", "mine" and
     * "pending".
     */
    val prefs = ctx.getSharedPreferences("notify_state", Context.MODE_PRIVATE)

    // Only one check runs at a time across all workers.
    override suspend fun doWork(): Result = mutex.withLock { check() }

    /**
     * Returns retry only for scheduled runs that failed for reasons other than auth. A
     * push-triggered run always returns success, even on failure.
     */
    suspend fun check(): Result {
        AppContextHolder.init(applicationContext)
        val pushType = inputData.getString("push_type")
        // A push-triggered run waits two seconds before making any request.
        if (pushType != null) delay(2000)
        // Only the type of this payload is read below; the two numeric fields are zero.
        val push = if (pushType != null) NotificationPayload(0, 0, pushType) else null
        if (!AppContextHolder.prefs.isConfigured) return Result.success()
        if (!AppContextHolder.settings.notificationsEnabled()) return Result.success()
        val me = try {
            AppContextHolder.api.get("/auth/me", emptyMap())
        } catch (e: HttpException) {
            // A 401 or 403 ends the run without retrying. Any other HTTP error retries only when
            // the run was not started by a push. For example, a 500 on a scheduled run gives
            // retry, while the same 500 on a push run gives success.
            return if (e.code != 401 && e.code != 403 && pushType == null) Result.retry() else Result.success()
        } catch (_: Exception) {
            return if (pushType != null) Result.success() else Result.retry()
        }
        // The version is loaded once and its failure is ignored. checkPendingRequests offers
        // action buttons only when a version is known.
        if (AppContextHolder.session.serverVersion().isEmpty()) {
            runCatching { AppContextHolder.session.loadServerVersion() }
        }
        // A missing id becomes 0, which also becomes part of the "who" key.
        val userId = JsonUtils.optIntOrDefault(me as JSONObject?, "id", 0)
        val permissions = JsonUtils.optLongValue(me, "permissions")
        // Reset stored state when the server or user changes.
        val who = AppContextHolder.api.baseUrl + "#" + userId
        // With base URL B and user 7 the key is "B#7". Clearing also drops "primed", so the run
        // right after a switch is silent and only rebuilds snapshots.
        if (prefs.getString("who", null) != who) {
            prefs.edit().clear().putString("who", who).apply()
        }
        val primed = prefs.getBoolean("primed", false)
        val firstRun = !primed
        // Once primed, a push of an issue type skips request checks and a push of a request type
        // skips issue checks. Before priming every category runs, so each snapshot gets built.
        val checkRequests = !(primed && push != null && push.type in NotificationPayload.ISSUE_TYPES)
        val checkIssues = !(primed && push != null && push.type in NotificationPayload.REQUEST_TYPES)
        try {
            if (checkRequests && AppContextHolder.settings.notifyMyRequests.value) {
                checkMyRequests(userId, firstRun)
            }
            // Pending requests are checked only when the user's permission bits pass
            // Permissions.has for this flag.
            if (checkRequests && AppContextHolder.settings.notifyPending.value && Permissions.has(permissions, longArrayOf(16L), false)) {
                checkPendingRequests(userId, firstRun)
            }
            if (checkIssues && AppContextHolder.settings.notifyIssues.value) {
                // The permission result decides whether checkIssues also scans all open issues or
                // only the user's own.
                checkIssues(userId, Permissions.has(permissions, longArrayOf(1048576L), false), firstRun)
            }
        } catch (_: Exception) {
            // A failing check stops the checks after it, and "primed" stays unset. Snapshots
            // already saved by earlier checks stay saved.
            return if (pushType != null) Result.success() else Result.retry()
        }
        // This is reached only when every enabled check finished without throwing.
        prefs.edit().putBoolean("primed", true).apply()
        // onCheckDone is posted to the main thread, not called on the worker thread.
        Handler(Looper.getMainLooper()).post { Notifier.onCheckDone() }
        return Result.success()
    }

    /**
     * Builds a notification button that broadcasts to ActionReceiver with the request id,
     * notification id, title and a token.
     */
    fun createAction(notificationId: Int, requestId: Int, action: String, text: String, title: String): NotificationCompat.Action {
        val r = Intent(applicationContext, ActionReceiver::class.java).setAction(action).putExtra("request", requestId).putExtra("nid", notificationId).putExtra("title", title)
        val context = applicationContext
        // A persistent random token that the receiver checks before acting.
        val token = synchronized(Notifier) {
            val store = context.getSharedPreferences("notify_state_token", Context.MODE_PRIVATE)
            store.getString("action", null) ?: ByteArray(32).also { SecureRandom().nextBytes(it) }
                .joinToString("", "", "") { x -> "%02x".format(x) }
                .also { store.edit().putString("action", it).commit() }
        }
        // The request code is twice the notification id, plus 1 for any action other than APPROVE.
        // For example, notification 20005 gives 40010 for Approve and 40011 for Decline, so both
        // buttons keep separate intents. FLAG_UPDATE_CURRENT replaces the extras of an existing
        // intent.
        val pi = PendingIntent.getBroadcast(applicationContext, (notificationId shl 1) + if (action != APPROVE) 1 else 0, r.putExtra("action_token", token), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Action.Builder(if (action == APPROVE) R.drawable.ic_stat_check else R.drawable.ic_stat_close, text, pi).build()
    }

    /**
     * silent is true on the first run: state is recorded but nothing is shown.
     */
    suspend fun checkIssues(id: Int, merged: Boolean, silent: Boolean) {
        if (merged) {
            // Only the latest 30 open issues by creation date are looked at.
            val next = AppContextHolder.api.get("/issue", mapOf("take" to 30, "sort" to "added", "filter" to "open"))
            val rows = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(next as JSONObject?, "results"))
            val known = prefs.getStringSet("issues", emptySet())!!.toMutableSet()
            rows.forEach { row ->
                val rid = JsonUtils.optIntOrDefault(row, "id", 0)
                // add() is true only for an id not seen before, so every id is recorded even when
                // silent or when the user created the issue. Only unseen issues by other users are
                // shown.
                if (known.add(rid.toString()) && !silent && JsonUtils.optIntOrDefault(JsonUtils.optJsonObject(row, "createdBy"), "id", 0) != id) {
                    val media = JsonUtils.optJsonObject(row, "media")
                    val kind = JsonUtils.optNonEmptyString(media, "mediaType") ?: "movie"
                    val mid = JsonUtils.optIntOrDefault(media, "tmdbId", 0)
                    val (title, poster) = loadTitleAndPoster(kind, mid)
                    val firstComment = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(row, "comments")).firstOrNull()
                    val message = if (firstComment != null) JsonUtils.optNonEmptyString(firstComment, "message") else null
                    val flagged = AppContextHolder.getString(R.string.notify_issue, IssueTypes.label(JsonUtils.optIntOrDefault(row, "issueType", 0)), title)
                    val author = JsonUtils.optNonEmptyString(JsonUtils.optJsonObject(row, "createdBy"), "displayName") ?: AppContextHolder.getString(R.string.someone)
                    val text = message ?: AppContextHolder.getString(R.string.notify_issue_no_message)
                    // Issue notifications use ids offset by 30000.
                    Notifier.show(applicationContext, rid + 30000, "issues", flagged, AppContextHolder.getString(R.string.notify_issue_body, author, text), "issue/$rid", poster)
                }
            }
            // Only the ids on this page are handed to the prune step, along with the known set.
            val ids = rows.map { JsonUtils.optIntOrDefault(it, "id", 0).toString() }.toSet()
            prefs.edit().putStringSet("issues", IdSets.prune(known, ids)).apply()
        }

        val mine = AppContextHolder.api.get("/issue", mapOf("take" to 30, "sort" to "modified", "filter" to "all", "createdBy" to id))
        val myRows = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(mine as JSONObject?, "results"))
        // Unreadable stored JSON counts as empty, so that run shows nothing for these rows and
        // only rebuilds the snapshot.
        val previous = try { JSONObject(prefs.getString("myissues", "{}")!!) } catch (_: Exception) { JSONObject() }
        val current = JSONObject()
        myRows.forEach { row ->
            val rid = JsonUtils.optIntOrDefault(row, "id", 0)
            // Stored as "<status>:<comment count>".
            val state = "${JsonUtils.optIntOrDefault(row, "status", 0)}:${JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(row, "comments")).size}"
            current.put(rid.toString(), state)
            val old = previous.optString(rid.toString(), "")
            // A row seen for the first time has no old state and is only recorded. A notification
            // needs a known state that has changed.
            if (!silent && old.isNotEmpty() && old != state) {
                val parts = old.split(':')
                val oldStatus = parts.getOrNull(0)?.toIntOrNull() ?: 0
                val oldComments = parts.getOrNull(1)?.toIntOrNull() ?: 0
                val media = JsonUtils.optJsonObject(row, "media")
                val kind = JsonUtils.optNonEmptyString(media, "mediaType") ?: "movie"
                val mid = JsonUtils.optIntOrDefault(media, "tmdbId", 0)
                val (title, poster) = loadTitleAndPoster(kind, mid)
                // Checks run in order and the first match wins: newly resolved, then reopened from
                // resolved, then more comments. For example, old "1:2" and new "2:3" gives only
                // the resolved message.
                val body = if (JsonUtils.optIntOrDefault(row, "status", 0) == 2 && oldStatus != 2) {
                    AppContextHolder.appContext.getString(R.string.your_issue_was_marked_as_resolved)
                } else if (JsonUtils.optIntOrDefault(row, "status", 0) == 1 && oldStatus == 2) {
                    AppContextHolder.appContext.getString(R.string.your_issue_was_reopened)
                } else if (JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(row, "comments")).size > oldComments) {
                    // If the detail request fails, lastComment is null. The notification is then
                    // still shown, with the "someone" author and an empty message.
                    val detail = try { AppContextHolder.api.get("/issue/$rid", emptyMap()) } catch (_: Exception) { null }
                    val lastComment = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(detail as JSONObject?, "comments")).lastOrNull()
                    // Replies the user wrote are not shown.
                    if (lastComment == null || JsonUtils.optIntOrDefault(JsonUtils.optJsonObject(lastComment, "user"), "id", 0) != id) {
                        val author = JsonUtils.optNonEmptyString(JsonUtils.optJsonObject(lastComment, "user"), "displayName")
                            ?: AppContextHolder.appContext.getString(R.string.someone)
                        val message = JsonUtils.optNonEmptyString(lastComment, "message") ?: ""
                        AppContextHolder.appContext.getString(R.string.notify_replied, author, message)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (body != null) {
                    // Updates on the user's own issues use ids offset by 40000.
                    Notifier.show(applicationContext, 40000 + rid, "issues", title, body, "issue/$rid", poster)
                }
            }
        }
        // Merging keeps previous entries for issues missing from this page, as long as the prune
        // step keeps their keys.
        prefs.edit().putString("myissues", mergeJson(current, previous).toString()).apply()
    }

    suspend fun checkMyRequests(id: Int, silent: Boolean) {
        // Covers the 40 most recently modified requests made by this user.
        val next = AppContextHolder.api.get("/request", mapOf("take" to 40, "sort" to "modified", "requestedBy" to id, "filter" to "all"))
        val rows = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(next as JSONObject?, "results"))
        val previous = try { JSONObject(prefs.getString("mine", "{}")!!) } catch (_: Exception) { JSONObject() }
        val current = JSONObject()
        rows.forEach { row ->
            val key = JsonUtils.optIntOrDefault(row, "id", 0).toString()
            val media = JsonUtils.optJsonObject(row, "media")
            val is4k = JsonUtils.optBooleanOrDefault(row, "is4k", false)
            val status = RequestStatus.fromCode(JsonUtils.optIntOrDefault(row, "status", 0))
            // A 4K request is matched against the media's 4K status and not its regular one.
            val mediaStatus = MediaStatus.fromCode(JsonUtils.optIntegerValue(media, if (is4k) "status4k" else "status"))
            // Stored as "<request status>:<media status>".
            val state = "${status.code}:${mediaStatus.code}"
            current.put(key, state)
            val old = previous.optString(key, "")
            if (!silent && old.isNotEmpty() && old != state) {
                val parts = old.split(':')
                val oldStatus = parts.getOrNull(0)?.toIntOrNull() ?: 0
                val oldMedia = parts.getOrNull(1)?.toIntOrNull() ?: 0
                val kind = JsonUtils.optNonEmptyString(media, "mediaType") ?: "movie"
                val mid = JsonUtils.optIntOrDefault(media, "tmdbId", 0)
                val (title, poster) = loadTitleAndPoster(kind, mid)
                val name = if (is4k) AppContextHolder.appContext.getString(R.string.title_in_4k, title) else title
                // Media availability wins over request status. For example, an approved request
                // whose media becomes Available shows the "available" text, even if the request
                // status also changed in the same step.
                val body = if (mediaStatus == MediaStatus.Available && oldMedia != MediaStatus.Available.code) {
                    AppContextHolder.appContext.getString(R.string.notify_available, name)
                } else if (mediaStatus == MediaStatus.Partial && oldMedia != MediaStatus.Partial.code) {
                    AppContextHolder.appContext.getString(R.string.notify_partial, name)
                } else if (status != RequestStatus.fromCode(oldStatus)) {
                    when (status) {
                        // A request going back to Pending shows nothing.
                        RequestStatus.Pending -> null
                        RequestStatus.Approved -> AppContextHolder.appContext.getString(R.string.notify_approved, name)
                        RequestStatus.Declined -> AppContextHolder.appContext.getString(R.string.notify_declined, name)
                        RequestStatus.Failed -> AppContextHolder.appContext.getString(R.string.notify_failed, name)
                        RequestStatus.Completed -> AppContextHolder.appContext.getString(R.string.notify_completed, name)
                    }
                } else {
                    null
                }
                if (body != null) {
                    // Own-request notifications use the request id plus 10000 and open the tv/ or
                    // movie/ page for the media.
                    Notifier.show(applicationContext, JsonUtils.optIntOrDefault(row, "id", 0) + 10000, "my_requests", title, body, "${if (kind == "tv") "tv/" else "movie/"}$mid", poster)
                }
            }
        }
        prefs.edit().putString("mine", mergeJson(current, previous).toString()).apply()
    }

    suspend fun checkPendingRequests(id: Int, silent: Boolean) {
        // Only the 30 newest pending requests are looked at.
        val next = AppContextHolder.api.get("/request", mapOf("take" to 30, "sort" to "added", "filter" to "pending"))
        val rows = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(next as JSONObject?, "results"))
        val known = prefs.getStringSet("pending", emptySet())!!.toMutableSet()
        rows.forEach { row ->
            val rid = JsonUtils.optIntOrDefault(row, "id", 0)
            // As with issues, every unseen id is recorded, including during silent runs and for
            // the user's own requests. The user's own requests never notify.
            if (known.add(rid.toString()) && !silent) {
                val requester = JsonUtils.optJsonObject(row, "requestedBy")
                if (JsonUtils.optIntOrDefault(requester, "id", 0) != id) {
                    val media = JsonUtils.optJsonObject(row, "media")
                    // An empty kind here makes the link use movie/, the text say "this movie", and
                    // the fallback title use the movie wording.
                    val kind = JsonUtils.optNonEmptyString(media, "mediaType") ?: ""
                    val mid = JsonUtils.optIntOrDefault(media, "tmdbId", 0)
                    val (title, poster) = loadTitleAndPoster(kind, mid)
                    val seasons = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(row, "seasons"))
                        .map { JsonUtils.optIntOrDefault(it, "seasonNumber", 0) }
                        .sorted()
                    val who = JsonUtils.optNonEmptyString(requester, "displayName") ?: AppContextHolder.appContext.getString(R.string.someone)
                    val what = if (kind == "tv" && seasons.isNotEmpty()) {
                        // The count chooses the plural form and is also passed as the first format
                        // argument, before the season list.
                        AppContextHolder.appContext.resources.getQuantityString(R.plurals.notify_seasons, seasons.size, seasons.size, seasons.joinToString(", "))
                    } else if (kind == "tv") {
                        AppContextHolder.getString(R.string.notify_this_series)
                    } else {
                        AppContextHolder.getString(R.string.notify_this_movie)
                    }
                    val text = if (JsonUtils.optBooleanOrDefault(row, "is4k", false)) AppContextHolder.getString(R.string.notify_requested_4k, who, what)
                    else AppContextHolder.getString(R.string.notify_requested, who, what)
                    // Offsets of 10000, 20000, 30000 and 40000 keep the four categories apart for
                    // any id below 10000.
                    val notificationId = rid + 20000
                    val link = "${if (kind == "tv") "tv/" else "movie/"}$mid"
                    // Approve and Decline are offered once the server has told its version.
                    val actions = if (AppContextHolder.session.serverVersion().isEmpty()) {
                        emptyList()
                    } else {
                        listOf(
                            createAction(notificationId, rid, APPROVE, AppContextHolder.getString(R.string.approve), title),
                            createAction(notificationId, rid, DECLINE, AppContextHolder.getString(R.string.decline), title)
                        )
                    }
                    Notifier.show(applicationContext, notificationId, "pending_requests", title, text, link, poster, actions)
                }
            }
        }
        val ids = rows.map { JsonUtils.optIntOrDefault(it, "id", 0).toString() }.toSet()
        prefs.edit().putStringSet("pending", IdSets.prune(known, ids)).apply()
    }

    /**
     * Never throws for missing data. The title falls back from "title" to "name" to a generic
     * series or movie label, and the poster is null when there is no path, the load fails or the
     * loader returns a non-success result.
     */
    suspend fun loadTitleAndPoster(kind: String, id: Int): Pair<String, Bitmap?> {
        // A failed detail lookup counts as no metadata, so only the generic title is used.
        val meta = try { MediaDetailsCache.fetchMedia(kind, id) } catch (_: Exception) { null }
        val title = JsonUtils.optNonEmptyString(meta, "title") ?: JsonUtils.optNonEmptyString(meta, "name")
            ?: (if (kind == "tv") AppContextHolder.appContext.getString(R.string.a_series) else AppContextHolder.appContext.getString(R.string.a_movie))
        val poster = try {
            // The poster is requested in the w185 size through the app's Coil image loader.
            AppContextHolder.session.buildImageUrl(JsonUtils.optNonEmptyString(meta, "posterPath"), "w185")?.let { url ->
                val context = applicationContext
                val result = context.imageLoader.execute(ImageRequest.Builder(context).data(url).build())
                (result as? SuccessResult)?.image?.toBitmap()
            }
        } catch (_: Exception) {
            null
        }
        return Pair(title, poster)
    }

    companion object {
        const val APPROVE = "com.raldevex.seerrctrl.APPROVE"
        const val DECLINE = "com.raldevex.seerrctrl.DECLINE"
        /**
         * Being in the companion, this one mutex is shared by every CheckWorker instance in the
         * process.
         */
        val mutex = Mutex()

        // Takes current values first and falls back to previous ones for the keys that are kept.
        fun mergeJson(current: JSONObject, previous: JSONObject): JSONObject {
            val currentKeys = current.keys().asSequence().toSet()
            // The key set is the union of previous and current keys, passed to IdSets.prune
            // together with the current keys.
            val keys = IdSets.prune(previous.keys().asSequence().toSet() + currentKeys, currentKeys)
            val merged = JSONObject()
            for (key in keys) {
                // A current value always replaces the stored one, so the latest state is kept.
                if (current.has(key)) {
                    merged.put(key, current.get(key))
                    continue
                }
                // A key kept only from the previous snapshot keeps its old value unchanged.
                if (previous.has(key)) {
                    merged.put(key, previous.get(key))
                }
            }
            return merged
        }
    }
}
