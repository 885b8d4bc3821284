/*
 * The admin lists' rows (a LazyColumn's items content): variant 0 a job's row (MultiStepAction kind 1:
 * name, line, RowLambda 0's schedule and run/cancel buttons); the default variant an override rule's
 * row (its conditions through ListLambda 1, RowLambda 1's buttons), which nothing creates yet
 * (JsonListLambda kind 1 draws the rule rows).
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class MovieInfoContent implements SingleArg {
    /**
     * Fixed at construction. The other fields are assigned after construction and are read on
     * every invoke.
     */
    public final byte variant;
    /**
     * Row data read by the lazy item index. Each element must be a JSONObject, and the index must
     * be within the list.
     */
    public List firstChild;
    /**
     * handler, navigator and second are not used here directly. They are copied unchanged into
     * each row's RowLambda.
     */
    public ColorScheme handler;
    public MutableIntState navigator;
    public MutableState second;

    public MovieInfoContent(byte b) {
        this.variant = b;
    }

    /**
     * The Composer under the name this file casts it to: invoke wraps the one it is handed first
     * in UiComposer, whose changedInt, shouldExecute with the flags first and endGroup it calls.
     */
    private static final class Composer extends UiComposer {
        Composer(Object c) { super((androidx.compose.runtime.Composer) c); }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Wraps the raw composer before the switch so that both branches can cast obj3 to this
        // nested Composer.
        obj3 = new Composer(obj3);
        switch (this.variant) {
            case 0: {
                LazyItemScope columnScope2 = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // When the bits under mask 6 are 0, the scope's change is asked for: 4 is ORed in
                // when composer.changed is true and 2 when it is false.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(columnScope2) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // The same is done for the index under mask 48: 32 when changedInt reports a
                // change, 16 otherwise.
                if ((changed & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // Example: changed 128 with scope and index unchanged gives 128|2|16 = 146, so the
                // second argument is false. changed 0 gives 18, whose value under mask 147 is 18,
                // so the second argument is true.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // One JSONObject is read per call and shared by the title, subtitle and
                    // row-action lambdas.
                    JSONObject jsonObject = (JSONObject) this.firstChild.get(index);
                    // Opens a replace group keyed by a fixed int. This branch closes it with
                    // endGroup(false) before returning.
                    composer.startReplaceGroup(1790595502);
                    ListItemContent titleContent = new ListItemContent((byte) 0);
                    titleContent.json = jsonObject;
                    // Each fence orders the field writes before the lambda object is passed to
                    // composableLambda.
                    VarHandle.storeStoreFence();
                    ComposableBlock j = ComposableFactory.composableLambda(-1758178076, titleContent, composer);
                    ListItemContent subtitleContent = new ListItemContent((byte) 1);
                    subtitleContent.json = jsonObject;
                    VarHandle.storeStoreFence();
                    ComposableBlock j2 = ComposableFactory.composableLambda(-1450747097, subtitleContent, composer);
                    RowLambda rowLambda = new RowLambda((byte) 0);
                    rowLambda.json = jsonObject;
                    rowLambda.handler = this.handler;
                    rowLambda.state = this.second;
                    rowLambda.navigator = this.navigator;
                    VarHandle.storeStoreFence();
                    // The title goes in the first slot, the subtitle in the fourth and the row
                    // actions in the sixth. The other slots are null.
                    ComposeUtilsKt.LayoutWithSlots(j, null, null, j2, null, ComposableFactory.composableLambda(-1245793111, rowLambda, composer), null, composer, 199686, 470);
                    composer.endGroup(false);
                } else {
                    // Taken when shouldExecute returns false, so the group is skipped instead of
                    // rebuilt.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope columnScope2 = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.changed(columnScope2) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    JSONObject jSONObject = (JSONObject) this.firstChild.get(index);
                    composer.startReplaceGroup(-132740922);
                    // Each of the four fields, users, genre, language and keywords, becomes a
                    // formatted resource string only when optNonEmptyString returns non-null.
                    // Otherwise its entry stays null.
                    String optNonEmptyString = JsonUtils.optNonEmptyString(jSONObject, "users");
                    String str = null;
                    String users;
                    if (optNonEmptyString != null) {
                        Object[] objArr = {optNonEmptyString};
                        Context context = AppContextHolder.appContext;
                        // appContext must be set before a rule row is composed. If it is null,
                        // throwUninitialized is called and the throw null after it ends the branch
                        // either way.
                        if (context == null) {
                            Assertions.throwUninitialized("appContext");
                            throw null;
                        }
                        users = Composables.formatString(objArr, 1, context, R.string.users_3);
                    } else {
                        users = null;
                    }
                    String optNonEmptyString2 = JsonUtils.optNonEmptyString(jSONObject, "genre");
                    String genres;
                    if (optNonEmptyString2 != null) {
                        Object[] objArr2 = {optNonEmptyString2};
                        Context context2 = AppContextHolder.appContext;
                        if (context2 == null) {
                            Assertions.throwUninitialized("appContext");
                            throw null;
                        }
                        genres = Composables.formatString(objArr2, 1, context2, R.string.genres_2);
                    } else {
                        genres = null;
                    }
                    String optNonEmptyString3 = JsonUtils.optNonEmptyString(jSONObject, "language");
                    String language;
                    if (optNonEmptyString3 != null) {
                        Object[] objArr3 = {optNonEmptyString3};
                        Context context3 = AppContextHolder.appContext;
                        if (context3 == null) {
                            Assertions.throwUninitialized("appContext");
                            throw null;
                        }
                        language = Composables.formatString(objArr3, 1, context3, R.string.language);
                    } else {
                        language = null;
                    }
                    String optNonEmptyString4 = JsonUtils.optNonEmptyString(jSONObject, "keywords");
                    if (optNonEmptyString4 != null) {
                        Object[] objArr4 = {optNonEmptyString4};
                        Context context4 = AppContextHolder.appContext;
                        if (context4 == null) {
                            Assertions.throwUninitialized("appContext");
                            throw null;
                        }
                        str = Composables.formatString(objArr4, 1, context4, R.string.keywords_2);
                    }
                    // The four strings go to arrayListOf in the fixed order users, genres,
                    // language, keywords. An absent field contributes null.
                    ArrayList list = ListUtils.arrayListOf(new String[]{users, genres, language, str});
                    ListItemContent titleContent = new ListItemContent((byte) 5);
                    titleContent.json = jSONObject;
                    VarHandle.storeStoreFence();
                    ComposableBlock j3 = ComposableFactory.composableLambda(2091403133, titleContent, composer);
                    // The list becomes the items of ListLambda variant 1, which fills the fourth
                    // slot.
                    ListLambda listLambda = new ListLambda((byte) 1);
                    listLambda.items = list;
                    VarHandle.storeStoreFence();
                    ComposableBlock j4 = ComposableFactory.composableLambda(-7037798, listLambda, composer);
                    RowLambda rowLambda = new RowLambda((byte) 1);
                    rowLambda.json = jSONObject;
                    rowLambda.handler = this.handler;
                    rowLambda.state = this.second;
                    rowLambda.navigator = this.navigator;
                    VarHandle.storeStoreFence();
                    // Uses the same slot layout as the job row, with the formatted list in place
                    // of the subtitle.
                    ComposeUtilsKt.LayoutWithSlots(j3, null, null, j4, null, ComposableFactory.composableLambda(1457313112, rowLambda, composer), null, composer, 199686, 470);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                }
                // Reached only when shouldExecute returns false.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
