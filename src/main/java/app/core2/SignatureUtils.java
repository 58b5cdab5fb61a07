/*
 * Builds a comma-separated list of SHA-1 fingerprints of the app's signing certificates. Each
 * fingerprint is written as uppercase hex pairs joined by colons. The first call reads the
 * signatures from PackageManager and stores the list in the static cache under "SHA1", and later
 * calls reuse that list.
 */
package app.core2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger;

public abstract class SignatureUtils {

    public static HashMap cache = new HashMap ();
    
    public static String getSha1Fingerprints(Context context) {
		StringBuilder builder = new StringBuilder();
		ArrayList<String> signature = null;
    	if (context != null) {
	    	String packageName = context.getPackageName();
	    	if (packageName != null) {
	    		// The list is cached even when it is empty, so a failed lookup is never tried
	    		// again.
	    		if (cache.get("SHA1") != null) {
	    			signature = (ArrayList<String>)cache.get("SHA1");
	    		} else {
			    	signature = new ArrayList <String> ();
		            Signature[] signatures = null;
					try {
		    			signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
					} catch (Exception e) {
						Logger.error(e.toString());
					}
		            try {
						// If the lookup above failed, signatures is null. The exception that
						// follows is logged and the list stays empty.
						for(int x = 0; x < signatures.length; x++)
						{
							String sign = digestSignature(signatures[x], "SHA1");
							signature.add (sign);
						}
					} catch (Exception e) {
						Logger.error(e.toString());	            	
					}
			    	cache.put("SHA1", signature);
	    		}
	    	}
		}
		if (signature == null || signature.size () == 0) {
            return builder.toString();
		}
		
		for(int i = 0; i < signature.size(); i++) {
			builder.append(signature.get(i));
			if (i < signature.size() - 1) {
				builder.append(",");
			}
		}
		return builder.toString();
	}

	public static String digestSignature(Signature signature, String algo)
	{
		byte[] signatureBytes = signature.toByteArray();
		
		try {
			MessageDigest messageDigest = MessageDigest.getInstance(algo);
			
			if (messageDigest != null)
			{
				byte[] digest = messageDigest.digest(signatureBytes);
				StringBuilder builder = new StringBuilder();
				
				for(byte b : digest)
				{
					int i = b & 0xFF;
					// OR-ing with 0x100 forces three hex digits, so dropping the first digit keeps
					// any leading zero. For example, 0x0A becomes "10a" and then "0A".
					builder.append(Integer.toHexString(0x100 | i).substring(1, 3).toUpperCase());
					builder.append(":");
				}
				// Removes the trailing colon. On any exception the literal "error!" is returned in
				// place of a fingerprint.
				return builder.substring(0, builder.length() - 1).toString();
			
			}
		
		} catch (Exception e) {
    		Logger.error(e.toString());
		}
				
		return "error!";
	} 
}
