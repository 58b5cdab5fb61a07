/*
 * Builds a compressed token describing device, privacy and session data for one placement. Each
 * call raises Vungle's view counter, reads the CCPA, consent and config-extension records with a
 * timeout, and gathers device state and IDs from PlatformInfo. It then loads a list from
 * BoundedListCallable, sized by a budget taken from maxLength. Everything is wrapped in a g_2
 * object and written as JSON. The JSON is gzipped, and the result is "3:" plus the Base64 text, or
 * null if compression fails.
 */
package ad.cache;

import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.vungle.warren.Vungle;
import com.vungle.warren.model.g_2;
import com.vungle.warren.model.i_2;

import ad.executors.TimeoutSettings;
import device.PlatformInfo;
import persistence.AdRepository;
import persistence.BoundedListCallable;
import persistence.FutureResult;
import signals.Ccpa;
import signals.Coppa;
import signals.DeviceContext;
import signals.DeviceIds;
import signals.DeviceState;
import signals.Gdpr;
import signals.PrivacyContext;
import signals.SessionConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

public final class SupertokenBuilder implements Callable {

    public final ServiceBundle signalSource;
    public final String placementId;
    public final int maxLength;

    public SupertokenBuilder(ServiceBundle signalSource, String placementId, int maxLength) {
        this.signalSource = signalSource;
        this.placementId = placementId;
        this.maxLength = maxLength;
    }

    @Override
    public final Object call() {
        ServiceBundle signalSource = this.signalSource;
        String id = placementId;
        int len = maxLength;
        Vungle vungle = Vungle._instance;
        // The counter rises on every call, even when the token ends up null, and its new value is
        // both the ordinal in SessionConfig and part of the size budget.
        int i = vungle.hbpOrdinalViewCount.incrementAndGet();
        i_2 record = (i_2) signalSource.storage.load("ccpaIsImportantToVungle", i_2.class)
                .get(((TimeoutSettings) signalSource.logger).getTimeout(), TimeUnit.MILLISECONDS);
        // A missing record, or any status other than opted_out, gives opted_in.
        String ccpaStatus = record != null ? record.c("ccpa_status") : "opted_in";
        if ("opted_out".equals(ccpaStatus)) {
            ccpaStatus = "opted_out";
        } else {
            ccpaStatus = "opted_in";
        }
        Ccpa ccpa = new Ccpa(ccpaStatus);
        i_2 consentRecord = (i_2) signalSource.storage.load("consentIsImportantToVungle", i_2.class)
                .get(((TimeoutSettings) signalSource.logger).getTimeout(), TimeUnit.MILLISECONDS);
        // Without a stored consent record the defaults are status unknown, source no_interaction,
        // an empty message version and timestamp 0.
        if (consentRecord == null) {
            consentRecord = new i_2("consentIsImportantToVungle");
            consentRecord.d("consent_message_version", "");
            consentRecord.d("consent_status", "unknown");
            consentRecord.d("consent_source", "no_interaction");
            consentRecord.d("timestamp", 0L);
        }
        Gdpr gdpr = new Gdpr(
                consentRecord.c("consent_status"),
                consentRecord.c("consent_source"),
                consentRecord.c("consent_message_version"),
                consentRecord.b("timestamp").longValue());
        CoppaManager.COPPA coppaStatus = CoppaManager.getInstance().getCoppaStatus();
        // COPPA_NOTSET leaves coppa null instead of sending a value.
        Coppa coppa = coppaStatus == CoppaManager.COPPA.COPPA_NOTSET ? null : new Coppa(coppaStatus.b());
        PrivacyContext privacyConfig = new PrivacyContext(ccpa, gdpr, coppa);
        Boolean isTablet = ((PlatformInfo) signalSource.executorService).isTablet();
        Boolean isStorageAvailable = Environment.getExternalStorageState().equals("mounted");
        AudioManager audioManager =
                (AudioManager) ((PlatformInfo) signalSource.executorService).context.getSystemService("audio");
        // Stream 3 is STREAM_MUSIC, and any volume above zero counts as audio available.
        Boolean isAudioAvailable = audioManager.getStreamVolume(3) > 0;
        DeviceState deviceState = new DeviceState(isTablet, isStorageAvailable, isAudioAvailable);
        boolean isAmazon = "Amazon".equals(Build.MANUFACTURER);
        DeviceIds idsFire = new DeviceIds();
        // Exactly one of idsFire and idsAndroid stays non-null, idsFire when isAmazon is true and
        // idsAndroid otherwise, and the IDs below go only into that one.
        if (!isAmazon) {
            idsFire = null;
        }
        DeviceIds idsAndroid = new DeviceIds();
        if (isAmazon) {
            idsAndroid = null;
        }
        String gpid = null;
        // IDs are read only when ad ID use is enabled; otherwise gpid stays null and no android_id
        // is stored.
        if (CoppaManager.getInstance().isAdIdEnabled()) {
            gpid = ((PlatformInfo) signalSource.executorService).getAdvertisingInfo().advertisingId;
            String androidId = "";
            // android_id is read only when the advertising ID is empty and android_id is not
            // disabled, and it then becomes gpid; an empty advertising ID with android_id abc
            // sends abc.
            if (TextUtils.isEmpty(gpid) && !((PlatformInfo) signalSource.executorService).androidIdDisabled) {
                androidId = Settings.Secure.getString(
                        ((PlatformInfo) signalSource.executorService).context.getContentResolver(),
                        "android_id");
            }
            if (TextUtils.isEmpty(gpid)) {
                gpid = androidId;
            }
            if (!TextUtils.isEmpty(androidId)) {
                if (isAmazon) {
                    idsFire.androidId = androidId;
                } else {
                    idsAndroid.androidId = androidId;
                }
            }
        }
        // The platform ID is set whatever the ad ID setting is.
        if (isAmazon) {
            idsFire.platformId = ((PlatformInfo) signalSource.executorService).getPlatformId();
        } else {
            idsAndroid.platformId = ((PlatformInfo) signalSource.executorService).getPlatformId();
        }
        Boolean batterySaverEnabled = ((PlatformInfo) signalSource.executorService).powerManager.isPowerSaveMode();
        String languageCode = Locale.getDefault().getLanguage();
        String timezoneId = TimeZone.getDefault().getID();
        AudioManager mgr =
                (AudioManager) ((PlatformInfo) signalSource.executorService).context.getSystemService("audio");
        // The music stream volume as a fraction of its maximum, so 5 of 15 gives about 0.33.
        Double volumePercentage = (double) mgr.getStreamVolume(3) /
                (double) mgr.getStreamMaxVolume(3);
        DeviceContext deviceContext = new DeviceContext(
                batterySaverEnabled,
                languageCode,
                timezoneId,
                volumePercentage,
                gpid,
                idsFire,
                idsAndroid,
                deviceState);
        i_2 configExtension =
                (i_2) signalSource.storage.load("config_extension", i_2.class)
                        .get(((TimeoutSettings) signalSource.logger).getTimeout(), TimeUnit.MILLISECONDS);
        String extension = configExtension != null ? configExtension.c("config_extension") : "";
        // A maxLength of zero or less means no practical limit.
        int size = len <= 0 ? 2147483646 : len;
        AdRepository storage = signalSource.storage;
        // Worked budget for maxLength 1000 and ordinal "5": (1000 - 1 - 1) / 4 is 249 in integer
        // division, times 3.0 is 747, minus 1 and 1 is 745, divided by 4.0 is 186.25, rounded to
        // 186 and times 4 gives 744. The divide-by-four, times-three step is Base64's ratio of
        // three bytes per four characters, and a negative result becomes 0.
        String ordinal = Integer.toString(i);
        // byte budget for the stored entries, rounded down to a multiple of four
        int limit = (int) Math.max(Math.round((int) (Math.floor((size - "2".getBytes().length
                - ":".getBytes().length) / 4) * 3.0 - ":".getBytes().length
                - ordinal.getBytes().length) / 4.0) * 4L, 0L);
        // The limit and the separator's byte length go to BoundedListCallable, which runs on the
        // storage executor while this thread waits.
        int separatorLength = ",".getBytes().length;
        List list = (List) new FutureResult(storage.executor.submit(
                new BoundedListCallable(storage, id, limit, separatorLength))).get();
        SessionConfig config = new SessionConfig(
                extension,
                i,
                list,
                RequestInfo.userAgent);
        g_2 sessionContext = new g_2(deviceContext, config, privacyConfig);
        String json = signalSource.configProvider.toJson(sessionContext);
        String string = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream(json.length());
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(json.getBytes());
            // The gzip stream must be closed before the buffer is read so that its trailer is
            // written.
            gzip.close();
            // Flag 2 is Base64.NO_WRAP, so the text has no line breaks.
            string =
                    "3:" + Base64.encodeToString(out.toByteArray(), 2);
            out.close();
        } catch (IOException ignored) {
        }
        // On an IOException string stays null, so the log shows false and null is returned.
        Log.d(Vungle.TAG, "Supertoken generated: " + (string != null));
        return string;
    }
}
