/*
 * Reads the asset tt_mime_type.pro through the host's context and returns its non-empty lines as a
 * list of strings. Any failure gives an empty list.
 */
package app.core2;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MimeTypeLoader implements PrivilegedAction {
    
    public final Host host;
    
    public MimeTypeLoader(Host host) {
        this.host = host;
    }
    
    @Override
    public final Object run() {
        List<String> result = null;
        InputStream is = null;
        BufferedReader br = null;
        try {
            result = new ArrayList<String>();
            is = host.context.getAssets().open("tt_mime_type.pro");
            br = new BufferedReader(new InputStreamReader(is));
            // Only zero-length lines are dropped; a line made of spaces is kept as it is.
            for (String line; (line = br.readLine()) != null;) {
                if (!TextUtils.isEmpty(line)) {
                    result.add(line);
                }
            }
        } catch (Throwable t) {
            // A failure throws away any lines already read and returns an immutable empty list, so
            // callers never get a partial list or null.
            result = Collections.emptyList();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable ignored) {
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return result;
    }
}
