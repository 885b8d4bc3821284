/*
 * Renders the management panel for one media item inside a column. A header with the title comes
 * first. When the user passes permission bit 16 and a media id exists, a status block follows for
 * the standard copy and, if 4K is supported, also the 4K copy, each with open, mark and remove
 * actions; a Data block with a clear action comes after them. A Blocklist block, gated by a second
 * permission bit, comes last. The caller fills the public fields before c runs; c copies them to
 * locals and hands them to click handlers. Every handler is remembered in the composer and rebuilt
 * only when a captured input changes or the slot holds the marker value, and paired W and p calls
 * give each optional branch its own group key.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.lang.invoke.VarHandle;

import org.json.JSONObject;

public final class RequestDetailsContent implements zt0 {
    /**
     * Formatted into the header and captured by the remove, clear and blocklist handlers.
     */
    public String title;

    /**
     * Queried twice in c, for bits 16 and 268435456, and also handed to the blocklist handler.
     */
    public ServerSettingsRepository permissions;

    /**
     * When null, the whole status and Data section is skipped even if the permission check passes.
     * Otherwise it is captured by the mark, remove and clear handlers.
     */
    public Integer mediaId;

    /**
     * Adds a second loop pass for 4K; when false, only the standard copy is shown.
     */
    public boolean supports4k;

    /**
     * Source of the status, serviceUrl, serviceId and externalServiceId values, each read under
     * its plain key or the key with a 4k suffix.
     */
    public JSONObject mediaData;

    /**
     * Passed to the availability handlers as their channel and to the blocklist handler as
     * onClose.
     */
    public MessageHost onClose;

    /**
     * Passed to the availability handlers as their title and to the blocklist handler as
     * mediaType.
     */
    public String mediaType;

    public JSONObject requestData;

    /**
     * Becomes onSuccess on the availability handlers and keeps its name on the blocklist handler.
     */
    public jt0 onRefresh;

    /**
     * Becomes onFailure on the availability handlers and keeps its name on the blocklist handler.
     */
    public jt0 onDelete;

    /**
     * Selects the Sonarr or Radarr label, and it is the only case in which the partially available
     * action can appear.
     */
    public boolean isSeries;

    /**
     * Used only by the open-in-service link handler.
     */
    public Context context;

    /**
     * Captured by the remove and clear handlers.
     */
    public MutableState navigator;

    /**
     * Draws the panel: p1 is the column scope, p2 the composer and p3 its change bits. The return
     * value is always ba3.a.
     */
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        String title = this.title;
        ServerSettingsRepository permissions = this.permissions;
        Integer mediaId = this.mediaId;
        boolean supports4k = this.supports4k;
        JSONObject mediaData = this.mediaData;
        MessageHost onClose = this.onClose;
        String mediaType = this.mediaType;
        JSONObject requestData = this.requestData;
        jt0 onRefresh = this.onRefresh;
        jt0 onDelete = this.onDelete;
        boolean isSeries = this.isSeries;
        Context context = this.context;
        MutableState navigator = this.navigator;

        ColumnScope columnScope = (ColumnScope) p1;
        ru0 composer = ru0.of(p2);
        int changed = (Integer) p3;
        // Dereferences the scope so that a null argument fails at once with NullPointerException.
        columnScope.getClass();

        // The second argument is false only when the bits under mask 0x11 equal exactly 16; for
        // example, changed=16 gives false and changed=17 gives true. When N returns false, the
        // body is skipped and Q is called instead.
        if (composer.N(changed & 1, (changed & 0x11) != 16) == true) {
            ScrollState pinState = i80.E(composer);
            // Chains the pin state from i80.E through i80.F and so.E, then x9.O with only the
            // fourth float set to 16. The result is resolved against the composer at the node
            // setup below.
            Modifier modifier = x9.O(
                    so.E(
                            i80.F(wn1.b, pinState, true)
                    ),
                    0.0f, 0.0f, 0.0f, 16.0f, 7
            );

            MeasurePolicy boxState = ax.a(qi.c, t6.s, composer, 0);
            // The hash of composer.T is boxed further down and written under t6.D.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = i80.B(composer, modifier);
            x00.b.getClass();
            // Starts a node that ends at the p(true) after the blocklist section. k with b91.U is
            // used when composer.S is true, otherwise i0.
            composer.Z();
            if (composer.getInserting() == true) {
                composer.k(b91.U);
            } else {
                composer.i0();
            }
            // Pushes the box state, local map, hash and resolved modifier into the node opened
            // just above, with a11.B called between the hash and the modifier.
            a11.C(t6.C, composer, boxState);
            a11.C(t6.B, composer, localMap);
            Integer hashValue = hash;
            a11.C(t6.D, composer, hashValue);
            a11.B(composer);
            a11.C(t6.A, composer, resolvedModifier);

            // Formats the title into the manage_2 string and draws it as the header, using the
            // text style read through n93.a.
            String headerText = a11.E(R.string.manage_2, new Object[]{title}, composer);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleLarge();
            FontWeight colorPalette = vr0.m;
            d53.b(headerText, x9.L(wn1.b, 20.0f, 8.0f), 0L, 0L, colorPalette, null,
                    0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572912, 0, 131004);

            int mask = ServerSettingsRepository.UNIX_SOCKET;
            // Both permission checks pass false as the second argument. This one gates the
            // per-copy status blocks and the Data block.
            boolean hasPermission = permissions.checkPermissions(new long[]{16L}, false);
            // Every composer.K() result below is compared with this marker; a match is one of the
            // conditions that forces a new handler to be built and stored with f0.
            Object slotsKey = e10.a;

            // Both conditions are needed. Otherwise group -1648218297 is emitted instead, so the
            // composer sees a different structure.
            if (hasPermission == true && mediaId != null) {
                // Opens an outer group, closed after the Data block, and an inner group, closed
                // right after the loop.
                composer.W(-1651130127);
                composer.W(-884546167);
                Boolean[] entries = {false, true};
                Iterable contents;
                // With supports4k, contents holds false and true from the array; otherwise it
                // holds only false, so only the standard copy gets a block.
                if (supports4k == true) {
                    contents = gw.N(entries);
                } else {
                    contents = gw.M(Boolean.FALSE);
                }
                for (Object item : (Iterable) contents) {
                    boolean as4K = (Boolean) item;
                    String suffix4k;
                    // The suffix is empty for the standard copy. It is appended to every label in
                    // the pass and also handed to the remove handler.
                    if (as4K == true) {
                        suffix4k = " (4K)";
                    } else {
                        suffix4k = "";
                    }
                    JSONObject json1 = mediaData;
                    String statusField;
                    if (as4K == true) {
                        statusField = "status4k";
                    } else {
                        statusField = "status";
                    }
                    Object slotsKey2 = MediaStatus.Companion;
                    // The possibly null Integer goes straight to d10.q. The MediaKind it returns
                    // supplies the header label and drives the action checks below.
                    Integer statusVal = JsonUtils.optIntegerValue(json1, statusField);
                    slotsKey2.getClass();
                    MediaStatus kind = d10.q(statusVal);

                    String availText = a11.E(R.string.availability, new Object[]{suffix4k, kind.label}, composer);
                    // The availability line is drawn once per pass, before that pass's actions.
                    TextHelper.header(availText, composer, 0);

                    JSONObject json2 = mediaData;
                    String urlField;
                    if (as4K == true) {
                        urlField = "serviceUrl4k";
                    } else {
                        urlField = "serviceUrl";
                    }
                    // An absent or empty URL hides the open link. The two group ids differ by one,
                    // so each outcome keeps a separate group.
                    String serviceUrl = JsonUtils.optNonEmptyString(json2, urlField);
                    if (serviceUrl == null) {
                        composer.W(-1650805403);
                        composer.p(false);
                    } else {
                        composer.W(-1650805402);
                        w01 globeIcon = rz0.I();
                        String serviceName;
                        if (isSeries == true) {
                            serviceName = "Sonarr";
                        } else {
                            serviceName = "Radarr";
                        }
                        String openText = a11.E(R.string.open_in, new Object[]{serviceName, suffix4k}, composer);
                        // Uses the non-short-circuit | so both h and f run on every pass, whatever
                        // the first result is.
                        boolean urlChanged = composer.h(context) | composer.f(serviceUrl);
                        Object service = composer.K();
                        if (urlChanged != false || service == slotsKey) {
                            // Builds the link handler holding the context and URL. The store-store
                            // fence keeps these field writes ordered before the handler is stored
                            // with f0.
                            ServiceLinkAction action = new ServiceLinkAction((byte) 0);
                            service = action;
                            action.context = context;
                            action.url = serviceUrl;
                            VarHandle.storeStoreFence();
                            composer.f0(service);
                        }
                        jt0 onClickLambda = (jt0) service;
                        TextHelper.actionButton(globeIcon, openText, null, false, onClickLambda, composer, 0, 12);
                        composer.p(false);
                    }

                    MediaStatus availableKind = MediaKind.Available;
                    // Shown whenever the status is not already Available.
                    if (kind != availableKind) {
                        composer.W(-1650556844);
                        w01 checkIcon = pi3.x();
                        String markText = a11.E(R.string.mark_as_available, new Object[]{suffix4k}, composer);
                        // All seven inputs are checked on every pass. A change in any of them, or
                        // the marker value in the slot, rebuilds the handler with the current
                        // values.
                        boolean chan1 = composer.h(onClose);
                        boolean chan2 = composer.f(mediaType);
                        boolean chan3 = composer.h(requestData);
                        boolean chan4 = composer.f(onRefresh);
                        boolean chan5 = composer.f(onDelete);
                        boolean chan6 = composer.f(mediaId);
                        boolean chan7 = composer.g(as4K);
                        Object changes = composer.K();
                        if (chan1 != false || chan2 != false || chan3 != false || chan4 != false || chan5 != false || chan6 != false || chan7 != false || changes == slotsKey) {
                            // Variant 0 of this handler type is used here, 1 for partial and 2 for
                            // not available. mediaId, as4K, onClose, mediaType and requestData
                            // fill its notificationId, persistent, channel, title and payload
                            // fields.
                            AvailabilityStatusAction action = new AvailabilityStatusAction((byte) 0);
                            changes = action;
                            action.notificationId = mediaId;
                            action.persistent = as4K;
                            action.channel = onClose;
                            action.title = mediaType;
                            action.payload = requestData;
                            action.onSuccess = onRefresh;
                            action.onFailure = onDelete;
                            VarHandle.storeStoreFence();
                            composer.f0(changes);
                        }
                        TextHelper.actionButton(checkIcon, markText, null, false, (jt0) changes, composer, 0, 12);
                        composer.p(false);
                    } else {
                        composer.W(-1650261817);
                        composer.p(false);
                    }

                    // Only series offer this, and not when already Partial: a series at Available
                    // shows it, while a movie never does.
                    if (isSeries == true && kind != MediaKind.Partial) {
                        composer.W(-1650194206);
                        w01 checkIcon2 = pi3.x();
                        String markText2 = a11.E(R.string.mark_as_partially_available, new Object[]{suffix4k}, composer);
                        boolean chan1 = composer.h(onClose);
                        boolean chan2 = composer.f(mediaType);
                        boolean chan3 = composer.h(requestData);
                        boolean chan4 = composer.f(onRefresh);
                        boolean chan5 = composer.f(onDelete);
                        boolean chan6 = composer.f(mediaId);
                        boolean chan7 = composer.g(as4K);
                        Object changes = composer.K();
                        if (chan1 != false || chan2 != false || chan3 != false || chan4 != false || chan5 != false || chan6 != false || chan7 != false || changes == slotsKey) {
                            AvailabilityStatusAction action = new AvailabilityStatusAction((byte) 1);
                            changes = action;
                            action.notificationId = mediaId;
                            action.persistent = as4K;
                            action.channel = onClose;
                            action.title = mediaType;
                            action.payload = requestData;
                            action.onSuccess = onRefresh;
                            action.onFailure = onDelete;
                            VarHandle.storeStoreFence();
                            composer.f0(changes);
                        }
                        TextHelper.actionButton(checkIcon2, markText2, null, false, (jt0) changes, composer, 0, 12);
                        composer.p(false);
                    } else {
                        composer.W(-1649881881);
                        composer.p(false);
                    }

                    // The not-available action appears only for Available or Partial. For example,
                    // a Partial series shows this and mark-as-available, while an Available series
                    // shows this and mark-as-partial.
                    if (kind != availableKind && kind != MediaKind.Partial) {
                        composer.W(-1649496985);
                        composer.p(false);
                    } else {
                        composer.W(-1649790090);
                        w01 hourglassIcon = tx0.a;
                        // The icon is built once from path commands and kept in the static tx0.a,
                        // so later passes reuse it; sz0.d and x9.p below follow the same pattern.
                        if (hourglassIcon == null) {
                            v01 vector = new v01(
                                    "Outlined.HourglassEmpty", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            );
                            int defaultAlpha = hc3.a;
                            fv2 fillColor = new fv2(mw.b);
                            yw0 path = new yw0((byte) 1);
                            path.j(6.0f, 2.0f);
                            path.p(6.0f);
                            path.g(0.01f);
                            path.h(6.0f, 8.01f);
                            path.h(10.0f, 12.0f);
                            path.i(-4.0f, 4.0f);
                            path.i(0.01f, 0.01f);
                            path.h(6.0f, 16.01f);
                            path.h(6.0f, 22.0f);
                            path.g(12.0f);
                            path.p(-5.99f);
                            path.g(-0.01f);
                            path.h(18.0f, 16.0f);
                            path.i(-4.0f, -4.0f);
                            path.i(4.0f, -3.99f);
                            path.i(-0.01f, -0.01f);
                            path.h(18.0f, 8.0f);
                            path.h(18.0f, 2.0f);
                            path.h(6.0f, 2.0f);
                            path.c();
                            path.j(16.0f, 16.5f);
                            path.h(16.0f, 20.0f);
                            path.h(8.0f, 20.0f);
                            path.p(-3.5f);
                            path.i(4.0f, -4.0f);
                            path.i(4.0f, 4.0f);
                            path.c();
                            path.j(12.0f, 11.5f);
                            path.i(-4.0f, -4.0f);
                            path.h(8.0f, 4.0f);
                            path.g(8.0f);
                            path.p(3.5f);
                            path.i(-4.0f, 4.0f);
                            path.c();
                            v01.b(vector, path.a, 0, fillColor);
                            hourglassIcon = vector.d();
                            tx0.a = hourglassIcon;
                        }
                        String notAvailText = a11.E(R.string.mark_as_not_available, new Object[]{suffix4k}, composer);
                        boolean chan1 = composer.h(onClose);
                        boolean chan2 = composer.f(mediaType);
                        boolean chan3 = composer.h(requestData);
                        boolean chan4 = composer.f(onRefresh);
                        boolean chan5 = composer.f(onDelete);
                        boolean chan6 = composer.f(mediaId);
                        boolean chan7 = composer.g(as4K);
                        Object changes = composer.K();
                        if (chan1 != false || chan2 != false || chan3 != false || chan4 != false || chan5 != false || chan6 != false || chan7 != false || changes == slotsKey) {
                            AvailabilityStatusAction action = new AvailabilityStatusAction((byte) 2);
                            changes = action;
                            action.notificationId = mediaId;
                            action.persistent = as4K;
                            action.channel = onClose;
                            action.title = mediaType;
                            action.payload = requestData;
                            action.onSuccess = onRefresh;
                            action.onFailure = onDelete;
                            VarHandle.storeStoreFence();
                            composer.f0(changes);
                        }
                        TextHelper.actionButton(hourglassIcon, notAvailText, null, false, (jt0) changes, composer, 0, 12);
                        composer.p(false);
                    }

                    JSONObject json3 = mediaData;
                    String serviceIdField;
                    if (as4K == true) {
                        serviceIdField = "serviceId4k";
                    } else {
                        serviceIdField = "serviceId";
                    }
                    // The remove action needs either id. serviceId alone is enough; when it is
                    // null, externalServiceId is tried, so serviceId null with externalServiceId 5
                    // still counts as present.
                    Integer serviceId = JsonUtils.optIntegerValue(json3, serviceIdField);
                    boolean hasService;
                    if (serviceId == null) {
                        JSONObject json4 = mediaData;
                        String externalField;
                        if (as4K == true) {
                            externalField = "externalServiceId4k";
                        } else {
                            externalField = "externalServiceId";
                        }
                        Integer externalServiceId = JsonUtils.optIntegerValue(json4, externalField);
                        if (externalServiceId == null) {
                            hasService = false;
                        } else {
                            hasService = true;
                        }
                    } else {
                        hasService = true;
                    }

                    if (hasService == true) {
                        composer.W(-1649269383);
                        w01 deleteIcon = sz0.d;
                        if (deleteIcon == null) {
                            v01 vector2 = new v01(
                                    "Outlined.RemoveCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            );
                            int defaultAlpha2 = hc3.a;
                            fv2 fill2 = new fv2(mw.b);
                            yw0 path2 = new yw0((byte) 1);
                            path2.j(7.0f, 11.0f);
                            path2.p(2.0f);
                            path2.g(10.0f);
                            path2.p(-2.0f);
                            path2.h(7.0f, 11.0f);
                            path2.c();
                            path2.j(12.0f, 2.0f);
                            path2.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path2.m(4.48f, 10.0f, 10.0f, 10.0f);
                            path2.m(10.0f, -4.48f, 10.0f, -10.0f);
                            path2.l(17.52f, 2.0f, 12.0f, 2.0f);
                            path2.c();
                            path2.j(12.0f, 20.0f);
                            path2.e(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                            path2.m(3.59f, -8.0f, 8.0f, -8.0f);
                            path2.m(8.0f, 3.59f, 8.0f, 8.0f);
                            path2.m(-3.59f, 8.0f, -8.0f, 8.0f);
                            path2.c();
                            v01.b(vector2, path2.a, 0, fill2);
                            deleteIcon = vector2.d();
                            sz0.d = deleteIcon;
                        }

                        String serviceName2;
                        if (isSeries == true) {
                            serviceName2 = "Sonarr";
                        } else {
                            serviceName2 = "Radarr";
                        }
                        String removeText = a11.E(R.string.remove_from,
                                new Object[]{serviceName2, suffix4k}, composer);

                        // Rebuilt when isSeries, title, suffix, mediaId or as4K changes. The
                        // handler also carries navigator.
                        boolean chan1 = composer.g(isSeries);
                        boolean chan2 = composer.f(title);
                        boolean chan3 = composer.f(suffix4k);
                        boolean chan4 = composer.f(mediaId);
                        boolean chan5 = composer.g(as4K);
                        Object changes = composer.K();
                        if (chan1 != false || chan2 != false || chan3 != false || chan4 != false || chan5 != false || changes == slotsKey) {
                            RemoveItemAction removeAction = new RemoveItemAction();
                            changes = removeAction;
                            removeAction.isSeries = isSeries;
                            removeAction.title = title;
                            removeAction.suffix = suffix4k;
                            removeAction.mediaId = mediaId;
                            removeAction.is4k = as4K;
                            removeAction.navigator = navigator;
                            VarHandle.storeStoreFence();
                            composer.f0(changes);
                        }
                        // Unlike the status buttons, this one passes true with flags 3072 and 4.
                        TextHelper.actionButton(deleteIcon, removeText, null, true, (jt0) changes, composer, 3072, 4);
                        composer.p(false);
                    } else {
                        composer.W(-1648702393);
                        composer.p(false);
                    }
                }
                // Closes the inner group around the loop, so the Data block below sits only in the
                // outer group.
                composer.p(false);

                // The Data block is drawn once, after all copies, and still only under the
                // permission and mediaId check.
                String dataHeader = a11.D(R.string.data, composer);
                TextHelper.header(dataHeader, composer, 0);

                w01 clearIcon = x9.p;
                if (clearIcon == null) {
                    v01 vectorBuilder = new v01(
                            "Outlined.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                    );
                    int defaultAlpha3 = hc3.a;
                    fv2 fillColor3 = new fv2(mw.b);
                    yw0 pathBuilder = new yw0((byte) 1);
                    pathBuilder.j(15.0f, 16.0f);
                    pathBuilder.g(4.0f);
                    pathBuilder.p(2.0f);
                    pathBuilder.g(-4.0f);
                    pathBuilder.c();
                    pathBuilder.j(15.0f, 8.0f);
                    pathBuilder.g(7.0f);
                    pathBuilder.p(2.0f);
                    pathBuilder.g(-7.0f);
                    pathBuilder.c();
                    pathBuilder.j(15.0f, 12.0f);
                    pathBuilder.g(6.0f);
                    pathBuilder.p(2.0f);
                    pathBuilder.g(-6.0f);
                    pathBuilder.c();
                    pathBuilder.j(3.0f, 18.0f);
                    pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.g(6.0f);
                    pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.h(13.0f, 8.0f);
                    pathBuilder.h(3.0f, 8.0f);
                    pathBuilder.p(10.0f);
                    pathBuilder.c();
                    pathBuilder.j(5.0f, 10.0f);
                    pathBuilder.g(6.0f);
                    pathBuilder.p(8.0f);
                    pathBuilder.h(5.0f, 18.0f);
                    pathBuilder.p(-8.0f);
                    pathBuilder.c();
                    pathBuilder.j(10.0f, 4.0f);
                    pathBuilder.h(6.0f, 4.0f);
                    pathBuilder.h(5.0f, 5.0f);
                    pathBuilder.h(2.0f, 5.0f);
                    pathBuilder.p(2.0f);
                    pathBuilder.g(12.0f);
                    pathBuilder.h(14.0f, 5.0f);
                    pathBuilder.g(-3.0f);
                    pathBuilder.c();
                    v01.b(vectorBuilder, pathBuilder.a, 0, fillColor3);
                    clearIcon = vectorBuilder.d();
                    x9.p = clearIcon;
                }

                String clearText = a11.D(R.string.clear_data, composer);
                String clearSubtext = a11.D(R.string.removes_requests_status_and_issues, composer);

                boolean chan1 = composer.f(title);
                boolean chan2 = composer.f(mediaId);
                Object changes = composer.K();
                if (chan1 != false || chan2 != false || changes == slotsKey) {
                    // Handler variant 11 takes title, mediaId and navigator as its three
                    // arguments. It is rebuilt when title or mediaId changes.
                    DeferredAction clearAction = new DeferredAction((byte) 11);
                    changes = clearAction;
                    clearAction.arg1 = title;
                    clearAction.arg2 = mediaId;
                    clearAction.arg3 = navigator;
                    VarHandle.storeStoreFence();
                    composer.f0(changes);
                }
                TextHelper.actionButton(clearIcon, clearText, clearSubtext, true, (jt0) changes, composer, 3072, 0);
                // Closes the outer group opened before the loop.
                composer.p(false);
            } else {
                composer.W(-1648218297);
                composer.p(false);
            }

            // Checked independently of mediaId, so the Blocklist block can appear even when the
            // status section was skipped.
            boolean hasBlockPermission = permissions.checkPermissions(new long[]{268435456L}, false);
            if (hasBlockPermission == true) {
                composer.W(-1648156111);

                String blocklistHeader = a11.D(R.string.blocklist, composer);
                TextHelper.header(blocklistHeader, composer, 0);

                w01 blockIcon = lk1.K();
                String blockText = a11.D(R.string.add_to_blocklist, composer);
                String blockSubtext = a11.D(R.string.hides_it_from_discovery_and_blocks, composer);

                // Seven inputs decide whether the blocklist handler is rebuilt, including the
                // permissions object itself.
                boolean chan1 = composer.h(onClose);
                boolean chan2 = composer.f(mediaType);
                boolean chan3 = composer.h(requestData);
                boolean chan4 = composer.f(onRefresh);
                boolean chan5 = composer.f(onDelete);
                boolean chan6 = composer.f(title);
                boolean chan7 = composer.h(permissions);
                Object changes = composer.K();
                if (chan1 != false || chan2 != false || chan3 != false || chan4 != false || chan5 != false || chan6 != false || chan7 != false || changes == slotsKey) {
                    // Variant 2 of FieldChangeLambda receives the request data, media type, title,
                    // permissions and the three callbacks.
                    FieldChangeLambda blocklistAction = new FieldChangeLambda((byte) 2);
                    changes = blocklistAction;
                    blocklistAction.requestData = requestData;
                    blocklistAction.mediaType = mediaType;
                    blocklistAction.title = title;
                    blocklistAction.permissions = permissions;
                    blocklistAction.onClose = onClose;
                    blocklistAction.onRefresh = onRefresh;
                    blocklistAction.onDelete = onDelete;
                    VarHandle.storeStoreFence();
                    composer.f0(changes);
                }
                TextHelper.actionButton(blockIcon, blockText, blockSubtext, true, (jt0) changes, composer, 3072, 0);
                composer.p(false);
            } else {
                composer.W(-1647673689);
                composer.p(false);
            }

            Modifier companion = wn1.b;
            // Ends the panel with an element built from the base modifier sized 8 by zr2.d.
            k11.c(composer, zr2.d(companion, 8.0f));
            // Closes the node started by Z; this runs on every pass where N returned true.
            composer.p(true);
        } else {
            // Reached when N returned false; nothing in the panel is drawn on this pass.
            composer.Q();
        }
        return ba3.a;
    }
}
