package common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import threads.HandlerProvider;

/**
 * Main-thread posting and zip extraction for the SDK's background work.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Runs the task on the main thread, after what is already queued there. */
    public static void post(Runnable task) {
        HandlerProvider.getHandler().post(task);
    }

    /** Extracts every entry of the zip file into the directory, keeping the entries' paths. */
    public static void unzip(String zipPath, String directory) throws IOException {
        String root = new File(directory).getCanonicalPath();
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(directory, entry.getName());
                String path = target.getCanonicalPath();
                if (!path.equals(root) && !path.startsWith(root + File.separator)) {
                    throw new IOException("Zip entry is outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
