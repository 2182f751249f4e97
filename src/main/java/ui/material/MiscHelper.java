/*
 * Gathers unrelated helpers in one class with no fields, so no call relies on state left by
 * another. Static methods build a one-segment line Path, delete text around a collapsed cursor
 * while keeping atomic spans whole, fetch the CookieManager, and open an ad overlay either through
 * a launcher or through an explicit activity intent. The instance methods implement the interfaces
 * separately: a store that keeps nothing, an app-set binder request, GIF bytes written to a file,
 * media sources set from asset file descriptors, a remote-first version choice and a notification
 * settings intent.
 */
package ui.material;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.gz;
import com.google.android.gms.internal.ads.kg0;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.sc0;
import com.google.android.gms.internal.ads.yy;

import adclient.AdClickListener;
import adclient.ClientSettings;
import adlog.AdLogger;
import adoverlay.AdLaunchInfo;
import ads.AdServices;
import adutil.AdUtil;
import app.core.PlatformAdapter;
import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetParcels;
import appset.AppSetServiceProxy;
import appset.EntryWriter;
import buffers.ByteBufferUtil;
import checks.Preconditions;
import clientbase.ServiceClient;
import codec.CacheKey;
import codec.EncodeOptions;
import codec.Encoder;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import decode.DecodeSupport;
import diskcache.DiskStore;
import engine.Resource;
import engine.RuntimeOptions;
import gif.GifFrameLoader;
import gif.GifImage;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ModelUrl;
import loaders.StreamLoader;
import loaders.WrappingLoader;
import media.MediaSourceInitializer;
import modules.ModuleVersions;
import options.OptionsFactory;
import remote.RemoteTask;
import spanned.StyledText;
import styles.StyleableAttrs;
import tasks.TaskResultSource;
import textinput.BatchEditConnection;
import textspan.AtomicSpan;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class MiscHelper implements OptionsFactory, DiskStore, LoaderFactory, DecodeSupport, MediaSourceInitializer, Encoder, RemoteTask {
   /**
    * Rejects a zero style id before touching resources, then reads the style's attributes by index
    * and recycles the typed array. It passes each of the four insets to
    * Preconditions.checkNonNegative before returning a new helper.
    */
   public static MiscHelper createFromStyle(Context context, int styleResId) {
      Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
      TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, StyleableAttrs.calendarItemStyle);
      // Rect takes left, top, right, bottom, so attribute 0 becomes the left inset, 2 the top, 1
      // the right and 3 the bottom; a missing attribute yields 0.
      Rect insets = new Rect(
         obtainStyledAttributes.getDimensionPixelOffset(0, 0),
         obtainStyledAttributes.getDimensionPixelOffset(2, 0),
         obtainStyledAttributes.getDimensionPixelOffset(1, 0),
         obtainStyledAttributes.getDimensionPixelOffset(3, 0)
      );
      d_2.l(context, obtainStyledAttributes, 4);
      d_2.l(context, obtainStyledAttributes, 9);
      d_2.l(context, obtainStyledAttributes, 7);
      obtainStyledAttributes.getDimensionPixelSize(8, 0);
      ShapeModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new FixedCornerSize(0)).build();
      // Every read of the typed array happens above this call, since a recycled TypedArray must
      // not be used again.
      obtainStyledAttributes.recycle();
      MiscHelper helper = new MiscHelper();
      Preconditions.checkNonNegative(insets.left);
      Preconditions.checkNonNegative(insets.top);
      Preconditions.checkNonNegative(insets.right);
      Preconditions.checkNonNegative(insets.bottom);
      return helper;
   }

   public static Path makeLinePath(float x1, float y1, float x2, float y2) {
      Path path = new Path();
      path.moveTo(x1, y1);
      path.lineTo(x2, y2);
      return path;
   }

   /**
    * Deletes beforeLength units before the cursor and afterLength units after it, widened so that
    * each overlapping AtomicSpan goes whole. It returns true only when it deletes, which needs at
    * least one AtomicSpan in the range. A null editable, a negative length, a missing cursor or a
    * non-empty selection returns false at once.
    */
   public static boolean deleteSurroundingSpans(BatchEditConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
      if (editable != null && beforeLength >= 0 && afterLength >= 0) {
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            int end;
            if (inCodePoints) {
               // walk back by code points; -1 marks an unpaired surrogate or a bad offset
               int remaining = Math.max(beforeLength, 0);
               int textLength = editable.length();
               findStart: {
                  // Example: in a text of 'a', one surrogate pair, then 'b' (chars 0 to 3), a
                  // cursor at 3 with beforeLength 1 meets the low surrogate at 2 and sets
                  // pendingSurrogate. The high surrogate at 1 then completes the pair, so the
                  // start becomes 1.
                  if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                     scanBack: while (true) {
                        int pendingSurrogate = 0;
                        while (true) {
                           if (remaining == 0) {
                              break findStart;
                           }
                           // Running past the text start stops at 0 when fewer code points exist
                           // than requested, but a pending low surrogate there has no partner and
                           // gives -1.
                           if (--selectionStart < 0) {
                              if (pendingSurrogate != 0) {
                                 break scanBack;
                              }
                              selectionStart = 0;
                              break findStart;
                           }
                           char charAt = editable.charAt(selectionStart);
                           // A high surrogate seen with nothing pending, or a char other than a
                           // high surrogate after a pending low one, is unpaired and sets the
                           // start to -1.
                           if (pendingSurrogate != 0) {
                              if (!Character.isHighSurrogate(charAt)) {
                                 break scanBack;
                              }
                              remaining--;
                              break;
                           }
                           if (!Character.isSurrogate(charAt)) {
                              remaining--;
                              continue;
                           }
                           if (Character.isHighSurrogate(charAt)) {
                              break scanBack;
                           }
                           pendingSurrogate = 1;
                        }
                     }
                  }
                  selectionStart = -1;
               }
               // walk forward by code points in the same way
               int remainingAfter = Math.max(afterLength, 0);
               end = editable.length();
               findEnd: {
                  // Example: in the same text, a cursor at 1 with afterLength 1 steps over the
                  // high surrogate at 1 and the low one at 2, so end becomes 3. Reaching the text
                  // end leaves end at the text length unless a high surrogate still waits for its
                  // pair.
                  if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                     scanForward: while (true) {
                        int pendingSurrogate = 0;
                        while (true) {
                           if (remainingAfter == 0) {
                              end = selectionEnd;
                              break findEnd;
                           }
                           if (selectionEnd >= end) {
                              if (pendingSurrogate != 0) {
                                 break scanForward;
                              }
                              break findEnd;
                           }
                           char charAt = editable.charAt(selectionEnd);
                           // A low surrogate met first, or a high surrogate not followed by a low
                           // one, is unpaired and sets end to -1.
                           if (pendingSurrogate != 0) {
                              if (!Character.isLowSurrogate(charAt)) {
                                 break scanForward;
                              }
                              remainingAfter--;
                              selectionEnd++;
                              break;
                           }
                           if (!Character.isSurrogate(charAt)) {
                              remainingAfter--;
                              selectionEnd++;
                              continue;
                           }
                           if (Character.isLowSurrogate(charAt)) {
                              break scanForward;
                           }
                           selectionEnd++;
                           pendingSurrogate = 1;
                        }
                     }
                  }
                  end = -1;
               }
               // An unpaired surrogate on either side returns false before any span lookup or
               // deletion.
               if (selectionStart == -1 || end == -1) {
                  return false;
               }
            } else {
               // Plain char counts are clamped to the text; a cursor at 2 with beforeLength 5
               // starts at 0.
               selectionStart = Math.max(selectionStart - beforeLength, 0);
               end = Math.min(selectionEnd + afterLength, editable.length());
            }

            // The loop only widens the range: a range of 4 to 6 that touches a span covering 3 to
            // 8 deletes 3 to 8, so no atomic span is cut in part. With no spans, nothing is
            // deleted.
            AtomicSpan[] spans = editable.getSpans(selectionStart, end, AtomicSpan.class);
            if (spans != null && spans.length > 0) {
               for (AtomicSpan span : spans) {
                  int spanStart = editable.getSpanStart(span);
                  int spanEnd = editable.getSpanEnd(span);
                  selectionStart = Math.min(spanStart, selectionStart);
                  end = Math.max(spanEnd, end);
               }

               int max = Math.max(selectionStart, 0);
               int min = Math.min(end, editable.length());
               // The delete runs between beginBatchEdit and endBatchEdit on the connection, and
               // the two calls stay paired around this one change.
               connection.beginBatchEdit();
               editable.delete(max, min);
               connection.endBatchEdit();
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Returns the shared CookieManager, or null for uid 0, for the system uid, or when getInstance
    * throws, so callers must handle null.
    */
   public static CookieManager getCookieManager() {
      AdServices services = AdServices.INSTANCE;
      AdUtil utils = services.utils;
      int myUid = android.os.Process.myUid();
      // root and system processes get no cookie manager
      if (myUid != 0 && myUid != android.os.Process.SYSTEM_UID) {
         // Catching Throwable turns errors as well as exceptions from getInstance into a null
         // result, after logging and reporting them under the ApiLevelUtil.getCookieManager tag.
         try {
            return CookieManager.getInstance();
         } catch (Throwable e) {
            AdLogger.error("Failed to obtain CookieManager.", e);
            services.crashReporter.reportException("ApiLevelUtil.getCookieManager", e);
            return null;
         }
      }
      return null;
   }

   /**
    * When the parcel's v is 4 and its n is null, fires each listener that is present and hands off
    * to PlatformAdapter.launchFromOpenGmsg without starting an activity. Otherwise it starts the
    * ad activity with an explicit intent that carries the parcel.
    */
   public static final void openAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened, sc0 overlayTracker) {
         if ((adOverlayInfoParcel.v == 4) && (adOverlayInfoParcel.n == null)) {
            AdClickListener clickListener = adOverlayInfoParcel.m;
            if (clickListener != null) {
               clickListener.onAdClicked();
            }
            r70 adListener = adOverlayInfoParcel.F;
            if (adListener != null) {
               adListener.B();
            }
            Activity activity = adOverlayInfoParcel.o.g();
            AdLaunchInfo launchInfo = adOverlayInfoParcel.l;
            // The activity is used only when launch info exists, asks for an activity context and
            // the activity is non-null; otherwise the passed context is used.
            Context launchContext = (launchInfo != null && launchInfo.preferActivityContext && activity != null) ? activity : context;
            PlatformAdapter launcher = AdServices.INSTANCE.launcher;
            PlatformAdapter.launchFromOpenGmsg(launchContext, launchInfo, adOverlayInfoParcel.t, launchInfo != null ? launchInfo.target : null, overlayTracker, adOverlayInfoParcel.B);
            return;
         }
         Intent intent = new Intent();
         intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
         intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.x.o);
         intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
         // The parcel travels inside a one-entry Bundle stored under the same key as the parcel
         // itself, so reading it back takes two lookups with that key.
         Bundle bundle = new Bundle(1);
         bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
         intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
         // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
         if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         }

         // The setting stored for lj.Td chooses between startActivityTracked, which also gets
         // overlayTracker and the parcel's B, and a plain startActivity.
         if ((Boolean) ClientSettings.INSTANCE.flags.get(lj.Td)) {
            AdUtil utils = AdServices.INSTANCE.utils;
            AdUtil.startActivityTracked(context, intent, overlayTracker, adOverlayInfoParcel.B);
         } else {
            AdUtil utils = AdServices.INSTANCE.utils;
            AdUtil.startActivity(context, intent);
         }
   }

   /**
    * Stores nothing and never calls the writer; together with get returning null, every lookup in
    * this store misses.
    */
   @Override
   public void put(CacheKey key, EntryWriter writer) {
   }

   /**
    * Sends one binder request and returns nothing; the AppSetCallback built from the result source
    * goes into the request as a strong binder. The data is written in a fixed order: the interface
    * token, the int 1, the e_2 block, then the callback.
    */
   @Override
   public void accept(Object client, Object resultSource) {
      try {
         ServiceClient serviceClient = (AppSetClient) client;
         TaskResultSource source = (TaskResultSource) resultSource;
         AppSetServiceProxy service = (AppSetServiceProxy) serviceClient.getService();
         AppSetCallback callback = new AppSetCallback(source);
         Parcel data = Parcel.obtain();
         data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
         int classInit = AppSetParcels.classInit;
         data.writeInt(1);
         e_2.X(data, e_2.U(data, 20293));
         data.writeStrongBinder(callback);
         Parcel reply = Parcel.obtain();
         // The finally block recycles both parcels whether transact or readException throws;
         // readException rethrows an exception that the remote side wrote into the reply.
         try {
            service.remote.transact(1, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public File get(CacheKey key) {
      return null;
   }

   public boolean isStyledText(CharSequence text) {
      return text instanceof StyledText;
   }

   @Override
   public Object getRuntimeOptions() {
      return new RuntimeOptions();
   }

   /**
    * The assignment inside each test stores a version before checking it. Remote 7 gives b 7 and c
    * 1 without asking for the local version; remote 0 with local 5 gives a 5 and c -1; if both are
    * 0, all three stay 0.
    */
   public com.google.android.gms.internal.ads.h_2 selectVersion(Context context, ModuleVersions versions) {
      com.google.android.gms.internal.ads.h_2 selection = new com.google.android.gms.internal.ads.h_2();
      selection.a = 0;
      selection.b = 0;
      selection.c = 0;
      if ((selection.b = versions.getRemoteVersion(context, true)) != 0) {
         selection.c = 1;
         return selection;
      }
      if ((selection.a = versions.getLocalVersion(context)) != 0) {
         selection.c = -1;
      }
      return selection;
   }

   @Override
   public void initRetriever(MediaMetadataRetriever retriever, Object source) {
      // The source must be an AssetFileDescriptor or the cast throws; its start offset and length
      // limit reading to that region of the underlying file.
      AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
      retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
   }

   public gz createAdComponent(yy yy, eh eh, boolean z, kg0 kg) {
      return new gz(yy, eh, z, kg);
   }

   public int getDefaultMode(Context context, TelephonyManager manager) {
      return 3;
   }

   public void onInit(Context context) {
   }

   @Override
   public boolean encodeGifToFile(Object data, File file, EncodeOptions options) {
      GifImage gif = (GifImage) ((Resource) data).get();

      try {
         // asReadOnlyBuffer gives a view with its own position, so writing it out leaves the
         // decoder's buffer position and contents as they were.
         ByteBufferUtil.toFile(((GifFrameLoader) gif.state.frameLoader).decoder.data.asReadOnlyBuffer(), file);
         return true;
      } catch (IOException e) {
         // The warning appears only when that level is enabled for the tag.
         if (Log.isLoggable("GifEncoder", Log.WARN)) {
            Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
         }

         return false;
      }
   }

   @Override
   public void initExtractor(MediaExtractor extractor, Object source) throws IOException {
      AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
      extractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
   }

   public boolean hasNotificationSettings(Context context) {
      return false;
   }

   public Intent getNotificationSettingsIntent(Activity activity) {
      // The caller must start the returned intent; its extras carry the package name and the uid
      // of the activity's application.
      Intent intent = new Intent();
      intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
      intent.putExtra("app_package", activity.getPackageName());
      intent.putExtra("app_uid", activity.getApplicationInfo().uid);
      return intent;
   }

   @Override
   public StreamLoader createStreamLoader(LoaderRegistry registry) {
      return new WrappingLoader(registry.build(ModelUrl.class, InputStream.class), 1);
   }

   @Override
   public int getEncodeStrategy(EncodeOptions options) {
      return 1;
   }

   public void prepareActivity(Activity activity) {
   }

   public int getAudioMode(AudioManager manager) {
      return 0;
   }

   public int getNetworkType(Context context) {
        // On recent platform levels getNetworkType requires the READ_PHONE_STATE permission and
        // throws SecurityException without it.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getNetworkType();
   }

   // rethrows checked exceptions such as a failed binder call unchanged
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast to T a no-op, so the throwable leaves as is; the RuntimeException
      // return type lets callers write throw rethrow(thrown).
      throw (T) thrown;
   }
}
