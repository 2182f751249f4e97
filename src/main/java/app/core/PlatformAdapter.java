/*
 * A single object serves many callback roles, and its behavior differs between instances only in
 * the two media-source methods, which switch on variant. The static helpers form two chains.
 * launchFromOpenGmsg turns intent data into an Intent and hands it to launchIntent, which starts
 * it and reports the outcome to optional listeners. isTrustedPackage picks which trusted
 * certificates apply and asks findMatchingSignature to compare them with the package's single
 * signing certificate. Most interface methods here are no-ops or direct delegations.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.sc0;

import config.AdsSettings;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import decode.ByteBufferDataSource;
import decode.MediaInitializer;

import util.DebugLog;
import util.IntentLauncher;

import menu.MenuCallback;

/**
 * Shared implementation of several callback interfaces. {@link #variant} 21 reads media
 * from a {@link ByteBuffer}, every other variant from a {@link ParcelFileDescriptor}.
 */
public class PlatformAdapter implements cache.CacheKeyUpdater,
        sqlite.OpenHelperFactory, pool.BitmapPool, factory.ObjectFactory, decode.DecodeCallbacks,
        MediaInitializer, modules.VersionSource, MenuCallback,
        handlers.EventHandler, handlers.EventListener {

    /**
     * Fixed at construction, so one instance keeps one media source type for its whole life.
     */
    public final int variant;

    public PlatformAdapter(int variant) {
        this.variant = variant;
    }

    public static PlatformAdapter defaultInstance;
    public static PlatformAdapter secondaryInstance;

    /**
     * Returns null when the package has no signature array or does not have exactly one signature,
     * so multi-signer packages never match. Otherwise the single signature's bytes are wrapped and
     * compared, in argument order, with each certificate through its equals. The first equal
     * certificate is returned, and an empty argument list yields null.
     */
    public static final PackageCertificate findMatchingSignature(
            PackageInfo p, PackageCertificate... certificates) {
        PackageCertificate result = null;
        if (p.signatures == null) {
            return result;
        }
        if (p.signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return result;
        }
        RawPackageCertificate candidate = new RawPackageCertificate(p.signatures[0].toByteArray());
        int index = 0;
        while (index < certificates.length) {
            if (certificates[index].equals(candidate)) return certificates[index];
            ++index;
        }
        return result;
    }

    /**
     * Asks the package manager for the signature data of the named package; an unknown name raises
     * NameNotFoundException to the caller.
     */
    public Signature[] getPackageSignatures(PackageManager packageManager, String string) throws PackageManager.NameNotFoundException {
        return (packageManager.getPackageInfo(string, PackageManager.GET_SIGNATURES)).signatures;
    }

    /**
     * Returning false leaves submenu opening unhandled by this callback.
     */
    @Override
    public boolean onOpenSubMenu(menu.MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void onObtainBounds() {
    }

    /**
     * Recycles the bitmap instead of pooling it, so nothing is ever reused. The caller must not
     * touch the bitmap afterwards, and the obtain methods always allocate.
     */
    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void onCloseMenu(menu.MenuBuilder menuBuilder, boolean closeAll) {
    }

    @Override
    public int getLocalVersion(Context context) {
        return modules.ModuleLoader.getLocalVersion(context);
    }

    @Override
    public int getRemoteVersion(Context context, boolean bl) {
        return modules.ModuleLoader.getRemoteVersion(context, bl);
    }

    /**
     * Each call builds a new SHA-256 digest in its own holder, so digests are never shared between
     * callers. The checked algorithm exception is rethrown unchecked because this factory method
     * declares none.
     */
    @Override
    public Object newInstance() {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            return new digest.DigestHolder(messageDigest);
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            throw new RuntimeException(noSuchAlgorithmException);
        }
    }

    /**
     * Same as obtain: with no pool behind it, a dirty bitmap is simply a new one.
     */
    @Override
    public Bitmap obtainDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Unpacks the config by casting each field, so a field of another type fails with
     * ClassCastException before any helper is built.
     */
    @Override
    public sqlite.OpenHelper create(sqlite.OpenHelperConfig helperConfig) {
        Context context = (Context) helperConfig.context;
        String name = (String) helperConfig.name;
        database.DatabaseCallback callback = (database.DatabaseCallback) helperConfig.callback;
        boolean useNoBackupDirectory = helperConfig.useNoBackupDirectory;
        return new framework.FrameworkOpenHelper(context, name, callback, useNoBackupDirectory);
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, pool.BitmapPool bitmapPool) {
    }

    @Override
    public void updateDiskCacheKey(byte[] byArray, Object object, MessageDigest messageDigest) {
    }

    /**
     * With useUriLauncher, the intent's data URI goes to the registry's launcher, and its integer
     * code is passed to resultListener; a missing activity maps to code 6. Only code 5 yields
     * true. A launcher returning 5 reports 5 and returns true, while a thrown
     * ActivityNotFoundException reports 6 and returns false. Without useUriLauncher, the intent is
     * started directly and the boolean outcome goes to onLaunchResult. Only
     * ActivityNotFoundException is caught; other exceptions reach the caller.
     */
    public static final boolean launchIntent(
            Context context, Intent intent, overlay.LaunchListener launchListener, overlay.LaunchResultListener resultListener, boolean useUriLauncher, sc0 sc0Var, String str, Bundle bundle) {
        int resultCode;
        if (useUriLauncher) {
            Uri uri = intent.getData();
            try {
                resultCode = services.ServiceRegistry.instance.intentLauncher.launchUri(context, uri, bundle);
                // Fires whenever the launcher returns, whatever code it gave.
                if (launchListener != null) {
                    launchListener.onLaunched();
                }
            } catch (ActivityNotFoundException activityNotFoundException) {
                logging.AdLogger.warn(activityNotFoundException.getMessage());
                resultCode = 6;
            }
            if (resultListener != null) {
                resultListener.onResultCode(resultCode);
            }
            if (resultCode == 5) {
                return true;
            }
            return false;
        }
        try {
            DebugLog.debug("Launching an intent: " + intent.toURI());
            // This setting chooses between a tracked launch, which also receives sc0Var and str,
            // and a plain one; the stored value is cast to Boolean.
            boolean trackLaunch = (Boolean) AdsSettings.instance.values.get(lj.Td);
            if (trackLaunch) {
                IntentLauncher.launchWithTracking(context, intent, sc0Var, str);
            } else {
                IntentLauncher.launch(context, intent);
            }
            // Listeners hear of success only after the launch call returned without throwing; on
            // failure launchListener is never called.
            if (launchListener != null) {
                launchListener.onLaunched();
            }
            if (resultListener != null) {
                resultListener.onLaunchResult(true);
            }
            return true;
        } catch (ActivityNotFoundException activityNotFoundException) {
            logging.AdLogger.warn(activityNotFoundException.getMessage());
            if (resultListener != null) {
                resultListener.onLaunchResult(false);
            }
            return false;
        }
    }

    /**
     * Null intent data fails at once. A ready-made intent is launched as given, ignoring the url,
     * type, package, component and flag fields. Otherwise a VIEW intent is built from those
     * fields, and an unusable url or component name ends with false before any launch.
     */
    public static final boolean launchFromOpenGmsg(
            Context context, overlay.IntentData intentData, overlay.LaunchListener launchListener, overlay.LaunchResultListener resultListener, sc0 sc0Var, String str) {
        Intent intent;
        if (intentData == null) {
            logging.AdLogger.warn("No intent data for launcher overlay.");
            return false;
        }
        lj.a(context);
        if (intentData.intent != null) {
            intent = intentData.intent;
            return PlatformAdapter.launchIntent(context, intent, launchListener, resultListener, intentData.useUriLauncher, sc0Var, str, intentData.extras);
        }
        intent = new Intent();
        // A null or empty URL leaves nothing to view, so the method stops before building further.
        if (TextUtils.isEmpty(intentData.url)) {
            logging.AdLogger.warn("Open GMSG did not contain a URL.");
            return false;
        }
        if (!TextUtils.isEmpty(intentData.mimeType)) {
            intent.setDataAndType(Uri.parse(intentData.url), intentData.mimeType);
        } else {
            intent.setData(Uri.parse(intentData.url));
        }
        intent.setAction(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(intentData.packageName)) {
            intent.setPackage(intentData.packageName);
        }
        if (!TextUtils.isEmpty(intentData.componentName)) {
            // The limit of 2 splits at the first slash only: "a.b/c.D" gives package a.b and class
            // c.D, while "a/b/c" gives class b/c. A name with no slash is rejected.
            String[] stringArray = intentData.componentName.split("/", 2);
            if (stringArray.length < 2) {
                logging.AdLogger.warn("Could not parse component name from open GMSG: ".concat(intentData.componentName));
                return false;
            }
            intent.setClassName(stringArray[0], stringArray[1]);
        }
        String intentFlags = intentData.intentFlags;
        int flagValue = 0;
        if (!TextUtils.isEmpty(intentFlags)) {
            try {
                // Flags are parsed as a decimal integer. Text such as "0x10" fails to parse and
                // leaves flagValue at 0, so the addFlags call then changes nothing.
                flagValue = Integer.parseInt(intentFlags);
            } catch (NumberFormatException numberFormatException) {
                logging.AdLogger.warn("Could not parse intent flags.");
            }
            intent.addFlags(flagValue);
        }
        // When this first setting is true, it forces a new task plus the opt-out extra, and the
        // second setting is not read.
        if ((Boolean) AdsSettings.instance.values.get(lj.W4)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            if ((Boolean) AdsSettings.instance.values.get(lj.V4)) {
                IntentLauncher.configureIntent(context, intent);
            }
        }
        return PlatformAdapter.launchIntent(context, intent, launchListener, resultListener, intentData.useUriLauncher, sc0Var, str, intentData.extras);
    }

    /**
     * Returns false for null info or a missing signature array. Otherwise the package must be
     * signed by exactly one certificate, and that certificate must be among the trusted ones that
     * apply.
     */
    public static final boolean isTrustedPackage(PackageInfo packageInfo) {
        boolean firstCertificateOnly;
        if (packageInfo == null) {
            return false;
        }
        // Store or Play services packages that are not system apps are only checked against the first certificate.
        if (("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) && (packageInfo.applicationInfo == null || (packageInfo.applicationInfo.flags & 0x81) == 0)) {
            firstCertificateOnly = true;
        } else {
            firstCertificateOnly = false;
        }
        if (packageInfo.signatures == null) {
            return false;
        }
        // Passing one element limits the comparison to the first trusted entry; the path below
        // passes the whole array, so any entry may match.
        if (firstCertificateOnly) {
            PackageCertificate match = PlatformAdapter.findMatchingSignature(packageInfo, TrustedCertificates.certificates[0]);
            return match != null;
        }
        PackageCertificate anyMatch = PlatformAdapter.findMatchingSignature(packageInfo, TrustedCertificates.certificates);
        return anyMatch != null;
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        // The object's runtime type must fit variant, or the cast throws ClassCastException before
        // any data source is set.
        switch (variant) {
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) object).getFileDescriptor());
                break;
            case 21:
                mediaMetadataRetriever.setDataSource(new ByteBufferDataSource((ByteBuffer) object));
        }
    }

    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object object) throws IOException {
        // Same type rule as initializeRetriever, but setDataSource here can throw IOException,
        // which is passed on to the caller.
        switch (variant) {
            case 21:
                mediaExtractor.setDataSource(new ByteBufferDataSource((ByteBuffer) object));
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) object).getFileDescriptor());
        }
    }
}
