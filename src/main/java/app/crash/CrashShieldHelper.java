/*
 * Records objects that crashed while the helper is enabled, and sends a CrashShield report for the
 * throwable when n_2.c() returns true. Recorded objects live in a set backed by a WeakHashMap, so
 * an entry disappears once its object is otherwise unreachable. isReported checks that set. The
 * static enabled flag must be set before reportCrash records anything.
 */
package app.crash;

import ab.n_2;

import com.bumptech.glide.c_2;
import com.facebook.internal.instrument.InstrumentData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashShieldHelper {

	public static boolean enabled;
	public static final CrashShieldHelper instance = null;
	public static final Set reportedObjects = Collections.newSetFromMap(new WeakHashMap());

	public static final void reportCrash(Throwable paramThrowable, Object paramObject) {
		Intrinsics.checkNotNullParameter(paramObject, "o");
		// While disabled, nothing is recorded or reported.
		if (!enabled) {
			return;
		}
		// The object is recorded even when the report below is skipped, so isReported returns true
		// for it either way.
		reportedObjects.add(paramObject);
		n_2 sdk = n_2.a;
		if (n_2.c()) {
			c_2.g(paramThrowable);
			InstrumentData.Type crashType = InstrumentData.Type.CrashShield;
			Intrinsics.checkNotNullParameter(crashType, "t");
			sb.c_2 crashReport = new sb.c_2(paramThrowable, crashType);
			crashReport.d();
		}
	}

	public static final boolean isReported(Object paramObject) {
		Intrinsics.checkNotNullParameter(paramObject, "o");
		return reportedObjects.contains(paramObject);
	}
}
