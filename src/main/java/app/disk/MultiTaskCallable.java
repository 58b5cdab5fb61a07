/*
 * Runs one of several jobs chosen by kind, with source holding that job's input. Kinds 0 and 1
 * both maintain a DiskCache under its lock; kind 2 reads a named system property and caches and
 * persists it; any other kind, including the 3 set by the View constructor, renders a view into a
 * small JPEG and returns it as Base64 text. The View constructor keeps only a weak reference, so a
 * pending task does not keep the view alive.
 */
package app.disk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.s;

import adutil.PrefsStore;
import adutil.RomInfo;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import app.io.AdUtils;

import logging.Logger;

import prefs.SharedPrefUtils;

public final class MultiTaskCallable implements Callable {
    public Object source;
    public final int kind;

    public MultiTaskCallable(Object obj, int i5) {
        this.kind = i5;
        this.source = obj;
    }

    public Object call() throws IOException {
        int i5 = this.kind;
        if (i5 == 0) {
            synchronized ((DiskCache) this.source) {
                // A null journal writer means the cache is not open, and then the task does
                // nothing; otherwise it trims the cache and, when the journal has built up enough
                // redundant operations, rewrites it and resets the count.
                if (!(((DiskCache) this.source).journalWriter == null)) {
                    ((DiskCache) this.source).trimToSize();
                    if (((DiskCache) this.source).journalRebuildRequired()) {
                        ((DiskCache) this.source).rebuildJournal();
                        ((DiskCache) this.source).redundantOpCount = 0;
                    }
                }
            }

            return null;
        } else if (i5 == 1) {
            synchronized ((DiskCache) this.source) {
                if (!(((DiskCache) this.source).journalWriter == null)) {
                    ((DiskCache) this.source).trimToSize();
                    if (((DiskCache) this.source).journalRebuildRequired()) {
                        ((DiskCache) this.source).rebuildJournal();
                        ((DiskCache) this.source).redundantOpCount = 0;
                    }
                }
            }

            return null;
        } else if (i5 != 2) {
            // The view may have been collected or not yet laid out; in either case the result is
            // an empty string instead of an attempt to draw a zero-sized bitmap.
            View view = (View) ((WeakReference) this.source).get();
            if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                // RGB_565 drops the alpha channel and uses two bytes per pixel, and quality 10
                // below keeps the JPEG small at the cost of detail.
                Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                view.draw(new Canvas(createBitmap));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                // Flag 2 is Base64.NO_WRAP, so the encoded text contains no line breaks.
                return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
            } else {
                return "";
            }
        } else {
            // Reads a system property through getprop, caches it and stores it in the preferences.
            long currentTimeMillis = System.currentTimeMillis();
            String str = (String) this.source;
            String str2 = RomInfo.romTag;
            BufferedReader bufferedReader = null;
            String str4 = "";
            Process exec = null;
            try {
                // Runs "getprop" with the property name and reads only the first line of its
                // output.
                exec = Runtime.getRuntime().exec("getprop " + str);
                bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()), 1024);
                str4 = bufferedReader.readLine();
                // exitValue throws IllegalThreadStateException while the process is still running;
                // that case destroys the process but keeps the line that was already read.
                exec.exitValue();
            } catch (IllegalThreadStateException e4) {
                try {
                    exec.destroy();
                } catch (Throwable th) {
                }
            } catch (Throwable th2) {
                // Any other failure is logged, and str4 keeps whatever value it had when the
                // failure occurred: "" before the read, or the line already read.
                Logger.logWarn("ToolUtils", "Unable to read sysprop " + str, th2);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e5) {

                        Logger.logWarn("ToolUtils", "Exception while closing InputStream", e5);
                    }
                }
            }
            Logger.info("RomUtils", "property:" + str4 + ",getSystemProperty use time :" + (System.currentTimeMillis() - currentTimeMillis));
            // readLine returns null at the end of the stream; a null is not cached, while an empty
            // value is cached but not written to the preferences.
            if (str4 != null) {
                RomInfo.propertyCache.put((String) this.source, str4);
            }
            if (!TextUtils.isEmpty(str4)) {
                try {
                    // With multi-process support the value goes through SharedPrefUtils, and
                    // otherwise through PrefsStore; failures in either path are ignored, so the
                    // property is still returned.
                    if (AdUtils.isMultiProcessSupported()) {
                        Logger.verbose("RomUtils", "SPMultiHelper-getPropertyFromSPMultiHelper:" + str4);
                        SharedPrefUtils.putString("", "rom_property_info", str4);
                    } else {
                        Logger.verbose("RomUtils", "SP-getPropertyFromSP:" + str4);
                        PrefsStore.get("", s.a()).putString("rom_property_info", str4);
                    }
                } catch (Throwable th3) {
                }
            }
            return str4;
        }
    }

    public MultiTaskCallable(View view) {
        this.kind = 3;
        this.source = new WeakReference(view);
    }
}
