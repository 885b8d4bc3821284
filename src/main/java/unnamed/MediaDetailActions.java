/*
 * Composes the action area of a media detail screen from state held in public fields: link
 * buttons, status buttons and a URL button, then menu items for the watchlist, reporting,
 * management and opening the title in another installed app. The composer calls resolve with a
 * scope, itself and a change mask. When the composer allows work, resolve runs the sections top to
 * bottom, each inside its own replace group; otherwise it skips to the group end. Click handlers
 * are remembered in composer slots and rebuilt only when their captured inputs change, so every
 * field must be set before resolve runs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class MediaDetailActions implements TriFunction {
   /**
    * Link opened by the first filled button; it is used only when primaryStatus is Available or
    * Partial.
    */
   public String primaryLink;
   public MediaStatus primaryStatus;
   /**
    * Captured by both link buttons with their link, and also a remember key, so replacing it
    * rebuilds both link actions.
    */
   public Function1 openLinkCallback;
   public String secondaryLink;
   public MediaStatus secondaryStatus;
   /**
    * Gates the primary status button together with isActionable; when false, isActionable is not
    * called for primaryStatus.
    */
   public boolean hasPrimaryStatus;
   /**
    * Predicate over a MediaKind whose result is cast to Boolean, so a null or non-Boolean result
    * throws.
    */
   public Function1 isActionable;
   /**
    * Shared by both status buttons and used as their remember key, like openLinkCallback.
    */
   public Function1 statusActionCallback;
   public boolean hasSecondaryStatus;
   /**
    * May be null; only its "url" string is read, to decide on and feed the outlined URL button.
    */
   public JSONObject linkDetails;
   /**
    * Read for the watchlist flag and for the ids of the deep link, and used as the remember key of
    * the deep link URI.
    */
   public JSONObject mediaItem;
   public Function0 watchlistPrimaryAction;
   public Function0 watchlistSecondaryAction;
   /**
    * Only its nullness is read: non-null is one condition for the report item.
    */
   public JSONObject reportableMedia;
   /**
    * Used for both permission checks and captured by the primary link button content.
    */
   public ServerSettingsRepository serverSettings;
   public Function0 reportCallback;
   public Function0 manageCallback;
   /**
    * Chooses the deep link authority and whether a tvdb id is looked up, and is passed to the
    * primary status button content.
    */
   public boolean isSeries;
   /**
    * Captured with the url from linkDetails by the action of the URL button.
    */
   public Function1 openUrlCallback;

   @Override
   public final Object resolve(Object scopeArg, Object composerArg, Object changedArg) {
      // Each field is read once into a local, and the rest of the method uses only these locals.
      String primaryLink = this.primaryLink;
      MediaStatus primaryStatus = this.primaryStatus;
      Function1 openLinkCallback = this.openLinkCallback;
      String secondaryLink = this.secondaryLink;
      MediaStatus secondaryStatus = this.secondaryStatus;
      boolean hasPrimaryStatus = this.hasPrimaryStatus;
      Function1 isActionable = this.isActionable;
      Function1 statusActionCallback = this.statusActionCallback;
      boolean hasSecondaryStatus = this.hasSecondaryStatus;
      JSONObject linkDetails = this.linkDetails;
      JSONObject mediaItem = this.mediaItem;
      Function0 watchlistPrimaryAction = this.watchlistPrimaryAction;
      Function0 watchlistSecondaryAction = this.watchlistSecondaryAction;
      JSONObject reportableMedia = this.reportableMedia;
      ServerSettingsRepository serverSettings = this.serverSettings;
      Function0 reportCallback = this.reportCallback;
      Function0 manageCallback = this.manageCallback;
      boolean isSeries = this.isSeries;
      Function1 openUrlCallback = this.openUrlCallback;
      RowScope scope = (RowScope)scopeArg;
      UiComposer composer = UiComposer.of(composerArg);
      int changed = (Integer)changedArg;
      // getClass throws NullPointerException when scope is null; the scope is not used otherwise.
      scope.getClass();
      // shouldExecute decides from the change mask whether to run the body; otherwise
      // skipToGroupEnd keeps the previous output.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         Modifier.Companion modifier = Modifier.Companion;
         // Sentinel that rememberedValue returns for a slot with nothing stored yet; comparing
         // against it detects first composition.
         Object empty = Composer.Companion.getEmpty();
         // A link button needs both a link and a status of Available or Partial; for example, a
         // link with status Blocklisted shows no link button.
         if (primaryLink != null && (primaryStatus == MediaKind.Available || primaryStatus == MediaKind.Partial)) {
            composer.startReplaceGroup(-2080106971);
            // The non-short-circuit | makes both changed calls run, so each records its current
            // value in the slot.
            boolean invalid = composer.changed(openLinkCallback) | composer.changed(primaryLink);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
               // The action captures the callback and the link; the fence orders these writes
               // before the object is stored in the composer.
               LinkAction action = new LinkAction((byte)0);
               remembered = action;
               action.callback = openLinkCallback;
               action.value = primaryLink;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            // Size 52 is passed to SizeHelper for the primary link button; the primary status
            // button uses the same value.
            Modifier sizeModifier = SizeHelper.height(modifier, 52.0F);
            PrimaryButtonContent content = new PrimaryButtonContent((byte)6);
            content.capture = serverSettings;
            VarHandle.storeStoreFence();
            ActionButtons.filled(onClick, sizeModifier, false, ComposableFactory.composableLambda(-111797826, content, composer), composer, 3120, 4);
            composer.endGroup(false);
         } else {
            // An empty group under its own key keeps the slot layout aligned when the link button
            // is absent.
            composer.startReplaceGroup(-2079866721);
            composer.endGroup(false);
         }

         if (secondaryLink != null && (secondaryStatus == MediaKind.Available || secondaryStatus == MediaKind.Partial)) {
            composer.startReplaceGroup(-2079759213);
            boolean invalid = composer.changed(openLinkCallback) | composer.changed(secondaryLink);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
               LinkAction action = new LinkAction((byte)1);
               remembered = action;
               action.callback = openLinkCallback;
               action.value = secondaryLink;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(remembered);
            }

            ActionButtons.tonal((Function0)remembered, null, false, ConstraintMerger.secondaryLinkLabel, composer, 3072, 6);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-2079593921);
            composer.endGroup(false);
         }

         // Blocklisted replaces both status buttons with one outlined button; its action has no
         // inputs, so it is created once and reused.
         if (primaryStatus == MediaKind.Blocklisted) {
            composer.startReplaceGroup(-2079541035);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
               remembered = new StatelessAction((byte)29);
               composer.updateRememberedValue(remembered);
            }

            ActionButtons.outlined((Function0)remembered, null, false, ConstraintMerger.blocklistedLabel, composer, 3462, 2);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-2079351532);
            // Short-circuit && means isActionable runs only when hasPrimaryStatus is true.
            if (hasPrimaryStatus && (Boolean)isActionable.invoke(primaryStatus)) {
               composer.startReplaceGroup(-2079307946);
               boolean callbackChanged = composer.changed(statusActionCallback);
               Object remembered = composer.rememberedValue();
               if (callbackChanged || remembered == empty) {
                  CallbackAction action = new CallbackAction((byte)1);
                  remembered = action;
                  action.callback = statusActionCallback;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               Modifier sizeModifier = SizeHelper.height(modifier, 52.0F);
               // The button content captures isSeries and primaryStatus; the fence publishes them
               // before the lambda is built.
               StatusButtonContent statusContent = new StatusButtonContent((byte)1);
               statusContent.flag = isSeries;
               statusContent.status = primaryStatus;
               VarHandle.storeStoreFence();
               ActionButtons.filled(onClick, sizeModifier, false, ComposableFactory.composableLambda(104624994, statusContent, composer), composer, 3120, 4);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-2078961025);
               composer.endGroup(false);
            }

            // The secondary status button is tonal and decided independently, so both status
            // buttons can appear together.
            if (hasSecondaryStatus && (Boolean)isActionable.invoke(secondaryStatus)) {
               composer.startReplaceGroup(-2078906899);
               boolean callbackChanged = composer.changed(statusActionCallback);
               Object remembered = composer.rememberedValue();
               if (callbackChanged || remembered == empty) {
                  CallbackAction action = new CallbackAction((byte)2);
                  remembered = action;
                  action.callback = statusActionCallback;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               ActionButtons.tonal((Function0)remembered, null, false, ConstraintMerger.secondaryStatusLabel, composer, 3072, 6);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-2078735841);
               composer.endGroup(false);
            }

            // Closes the group opened for the non-Blocklisted branch, after both inner groups have
            // closed.
            composer.endGroup(false);
         }

         Uri uri = null;
         String url;
         // A null linkDetails and a missing "url" both leave url null, which yields an empty group
         // and no URL button.
         if (linkDetails != null) {
            url = JsonUtils.optString(linkDetails, "url");
         } else {
            url = null;
         }

         if (url == null) {
            composer.startReplaceGroup(-2078690582);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-2078690581);
            boolean invalid = composer.changed(openUrlCallback) | composer.changed(url);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
               LinkAction action = new LinkAction((byte)2);
               remembered = action;
               action.callback = openUrlCallback;
               action.value = url;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(remembered);
            }

            ActionButtons.outlined((Function0)remembered, null, false, ConstraintMerger.openUrlLabel, composer, 3072, 6);
            composer.endGroup(false);
         }

         // A missing key counts as not on the watchlist; the icon, label, group key, action and
         // tint all follow this one flag.
         boolean onWatchlist = JsonUtils.optBoolean(mediaItem, "onUserWatchlist", false);
         ImageVector watchlistIcon;
         int groupKey;
         int labelRes;
         if (onWatchlist) {
            watchlistIcon = ComposableFactory.removeIcon();
            groupKey = 2011166897;
            labelRes = R.string.remove_from_watchlist;
         } else {
            watchlistIcon = CloseHelper.addIcon();
            groupKey = 2011168556;
            labelRes = R.string.add_to_watchlist;
         }

         String watchlistLabel = Composables.keyedString(composer, groupKey, labelRes, composer, false);
         // The toggle is rebuilt when the flag or either watchlist action changes, and it carries
         // all three.
         boolean toggleInvalid = composer.changedBoolean(onWatchlist) | composer.changed(watchlistPrimaryAction) | composer.changed(watchlistSecondaryAction);
         Object rememberedToggle = composer.rememberedValue();
         if (toggleInvalid || rememberedToggle == empty) {
            WatchlistToggle toggle = new WatchlistToggle((byte)4);
            rememberedToggle = toggle;
            toggle.onWatchlist = onWatchlist;
            toggle.primaryAction = watchlistPrimaryAction;
            toggle.secondaryAction = watchlistSecondaryAction;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedToggle);
         }

         Function0 onToggle = (Function0)rememberedToggle;
         long tint;
         // Each branch opens its own group before reading AppColors; that single group is closed
         // once after the if.
         if (onWatchlist) {
            composer.startReplaceGroup(2011173421);
            int marker = AppColors.marker;
            tint = AppColors.colors(composer).error;
         } else {
            composer.startReplaceGroup(2011174279);
            int marker = AppColors.marker;
            tint = AppColors.colors(composer).primary;
         }

         composer.endGroup(false);
         SettingsComponentsKt.menuItem(watchlistIcon, watchlistLabel, onToggle, null, 0L, tint, false, composer, 0, 88);
         // The report item needs reportableMedia, a passing permission check and at least one
         // status of Available or Partial; for example, primary Blocklisted with secondary Partial
         // still shows it.
         if (reportableMedia != null && serverSettings.checkPermissions(new long[]{4194304L, 1048576L}, true)) {
            MediaStatus available = MediaStatus.Available;
            // Both branches that show the item use the same group key, so the slot stays the same
            // whichever status matched.
            if (primaryStatus != available) {
               MediaStatus partial = MediaStatus.Partial;
               if (primaryStatus != partial && secondaryStatus != available && secondaryStatus != partial) {
                  composer.startReplaceGroup(-2077723009);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-2077839290);
                  SettingsComponentsKt.menuItem(MutableStateFactory.reportIcon(), ComposeUtilsKt.getStringRes(R.string.report_an_issue, composer), reportCallback, null, 0L, 0L, false, composer, 0, 120);
                  composer.endGroup(false);
               }
            } else {
               composer.startReplaceGroup(-2077839290);
               SettingsComponentsKt.menuItem(MutableStateFactory.reportIcon(), ComposeUtilsKt.getStringRes(R.string.report_an_issue, composer), reportCallback, null, 0L, 0L, false, composer, 0, 120);
               composer.endGroup(false);
            }
         } else {
            composer.startReplaceGroup(-2077723009);
            composer.endGroup(false);
         }

         // The manage item is shown only when checkPermissions passes for its own pair of flags.
         if (serverSettings.checkPermissions(new long[]{16L, 268435456L}, true)) {
            composer.startReplaceGroup(-2077643370);
            ImageVector manageIcon = ComposeTags.manageIcon;
            // The icon is built the first time it is needed and cached in the static
            // ComposeTags.manageIcon, so later compositions reuse it.
            if (manageIcon == null) {
               // The icon is 24 by 24 units, and the path below is made of two closed outlines
               // filled with a solid brush of the default color.
               ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.Build", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultValue = ComposeDefaults.defaultValue;
               SolidFill fill = new SolidFill(ColorUtils.black);
               VectorPathBuilder path = new VectorPathBuilder((byte)1);
               path.moveTo(22.61F, 18.99F);
               path.relativeLineTo(-9.08F, -9.08F);
               path.relativeCurveTo(0.93F, -2.34F, 0.45F, -5.1F, -1.44F, -7.0F);
               path.curveTo(9.79F, 0.61F, 6.21F, 0.4F, 3.66F, 2.26F);
               path.lineTo(7.5F, 6.11F);
               path.lineTo(6.08F, 7.52F);
               path.lineTo(2.25F, 3.69F);
               path.curveTo(0.39F, 6.23F, 0.6F, 9.82F, 2.9F, 12.11F);
               path.relativeCurveTo(1.86F, 1.86F, 4.57F, 2.35F, 6.89F, 1.48F);
               path.relativeLineTo(9.11F, 9.11F);
               path.relativeCurveTo(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
               path.relativeLineTo(2.3F, -2.3F);
               path.relativeCurveTo(0.4F, -0.38F, 0.4F, -1.01F, 0.0F, -1.41F);
               path.close();
               path.moveTo(19.61F, 20.59F);
               path.relativeLineTo(-9.46F, -9.46F);
               path.relativeCurveTo(-0.61F, 0.45F, -1.29F, 0.72F, -2.0F, 0.82F);
               path.relativeCurveTo(-1.36F, 0.2F, -2.79F, -0.21F, -3.83F, -1.25F);
               path.curveTo(3.37F, 9.76F, 2.93F, 8.5F, 3.0F, 7.26F);
               path.relativeLineTo(3.09F, 3.09F);
               path.relativeLineTo(4.24F, -4.24F);
               path.relativeLineTo(-3.09F, -3.09F);
               path.relativeCurveTo(1.24F, -0.07F, 2.49F, 0.37F, 3.44F, 1.31F);
               path.relativeCurveTo(1.08F, 1.08F, 1.49F, 2.57F, 1.24F, 3.96F);
               path.relativeCurveTo(-0.12F, 0.71F, -0.42F, 1.37F, -0.88F, 1.96F);
               path.relativeLineTo(9.45F, 9.45F);
               path.relativeLineTo(-0.88F, 0.89F);
               path.close();
               ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill);
               manageIcon = iconBuilder.build();
               ComposeTags.manageIcon = manageIcon;
            }

            SettingsComponentsKt.menuItem(manageIcon, ComposeUtilsKt.getStringRes(R.string.manage, composer), manageCallback, null, 0L, 0L, false, composer, 0, 120);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-2077542465);
            composer.endGroup(false);
         }

         // The context comes from the composition local and is one remember key of the open
         // action.
         Context context = (Context)composer.consume(CompositionLocals.localContext);
         boolean itemChanged = composer.changed(mediaItem);
         Object rememberedUri = composer.rememberedValue();
         // The deep link is recomputed only when mediaItem changes, and a null result is
         // remembered as well.
         if (itemChanged || rememberedUri == empty) {
            // The tmdb id is the top-level "id" if it is positive, otherwise mediaInfo.tmdbId if
            // positive, otherwise null.
            Number tmdbId = JsonUtils.optNumber(mediaItem, "id");
            tmdbLookup: {
               if (tmdbId != null) {
                  if (tmdbId.intValue() <= 0) {
                     tmdbId = null;
                  }

                  if (tmdbId != null) {
                     break tmdbLookup;
                  }
               }

               tmdbId = JsonUtils.optNumber(JsonUtils.optObject(mediaItem, "mediaInfo"), "tmdbId");
               if (tmdbId == null || tmdbId.intValue() <= 0) {
                  tmdbId = null;
               }
            }

            // For example, a series with id 0, mediaInfo.tmdbId 1399 and no tvdb ids gives
            // authority series with the query tmdb=1399.
            Uri.Builder uriBuilder = new Uri.Builder().scheme("arrctrl").authority(isSeries ? "series" : "movie");
            buildUri: {
               // A series accepts either id, preferring externalIds.tvdbId over mediaInfo.tvdbId
               // and adding both when present; a movie needs the tmdb id. Leaving buildUri early
               // keeps uri null.
               if (isSeries) {
                  Number tvdbId = JsonUtils.optNumber(JsonUtils.optObject(mediaItem, "externalIds"), "tvdbId");
                  tvdbLookup: {
                     if (tvdbId != null) {
                        if (tvdbId.intValue() <= 0) {
                           tvdbId = null;
                        }

                        if (tvdbId != null) {
                           break tvdbLookup;
                        }
                     }

                     tvdbId = JsonUtils.optNumber(JsonUtils.optObject(mediaItem, "mediaInfo"), "tvdbId");
                     if (tvdbId == null || tvdbId.intValue() <= 0) {
                        tvdbId = null;
                     }
                  }

                  if (tvdbId == null) {
                     if (tmdbId == null) {
                        break buildUri;
                     }
                  } else {
                     uriBuilder.appendQueryParameter("tvdb", String.valueOf(tvdbId.intValue()));
                  }
               } else if (tmdbId == null) {
                  break buildUri;
               }

               if (tmdbId != null) {
                  uriBuilder.appendQueryParameter("tmdb", String.valueOf(tmdbId.intValue()));
               }

               uri = uriBuilder.build();
            }

            composer.updateRememberedValue(uri);
            rememberedUri = uri;
         }

         Uri deepLink = (Uri)rememberedUri;
         Object rememberedInstalled = composer.rememberedValue();
         // The installation check runs once per slot and has no key, so it is not repeated in
         // later recompositions.
         if (rememberedInstalled == empty) {
            context.getClass();
            Object result;
            try {
               // getPackageInfo throws when the package is absent; any throwable becomes a failure
               // result, which maps to false.
               context.getPackageManager().getPackageInfo("com.raldevex.arrctrl", 0);
               result = Boolean.TRUE;
            } catch (Throwable e) {
               result = ResultHelper.createFailure(e);
            }

            Boolean fallback = Boolean.FALSE;
            rememberedInstalled = (Boolean)(result instanceof Result.Failure ? fallback : result);
            composer.updateRememberedValue(rememberedInstalled);
         }

         boolean installed = (Boolean)rememberedInstalled;
         // The open item needs both a deep link and an installed package.
         if (deepLink != null && installed) {
            composer.startReplaceGroup(-2077233457);
            ImageVector openIcon = ComposeRuntime.launchIcon();
            String openLabel = ComposeUtilsKt.getStringRes(R.string.open_in_arrctrl, composer);
            // Keyed by the instance identity of the context and the URI.
            boolean openInvalid = composer.changedInstance(context) | composer.changedInstance(deepLink);
            Object rememberedOpen = composer.rememberedValue();
            if (openInvalid || rememberedOpen == empty) {
               OpenUriAction action = new OpenUriAction((byte)2);
               rememberedOpen = action;
               action.context = context;
               action.uri = deepLink;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(rememberedOpen);
            }

            SettingsComponentsKt.menuItem(openIcon, openLabel, (Function0)rememberedOpen, null, 0L, 0L, false, composer, 0, 120);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-2077095073);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
